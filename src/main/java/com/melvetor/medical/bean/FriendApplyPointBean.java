package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 好友申请红点, 只看状态
 */
public class FriendApplyPointBean extends Base implements Serializable {
}
