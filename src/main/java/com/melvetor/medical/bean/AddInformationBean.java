package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 分享等提交的结果, 只看状态
 */
public class AddInformationBean extends Base implements Serializable {
}
