package com.melvetor.medical.view.message;

/**
 * 我的消息（即系统消息）：我的页面的消息入口与推送默认跳转打开这里
 */
public class MessageListActivity extends SysMessageListActivity {
}
