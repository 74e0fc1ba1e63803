package com.melvetor.medical.event;

/**
 * 退出家庭成员成功
 */
public class QuitFamilyEvent {
}
