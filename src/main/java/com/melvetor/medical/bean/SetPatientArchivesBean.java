package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 建档结果, 只看状态
 */
public class SetPatientArchivesBean extends Base implements Serializable {
}
