package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * H5 支付结果, 只看状态
 */
public class H5Entity extends Base implements Serializable {
}
