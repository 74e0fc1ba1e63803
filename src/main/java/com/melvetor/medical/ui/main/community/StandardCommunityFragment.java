package com.melvetor.medical.ui.main.community;

/**
 * 标准版社区页：内容与长辈版社区页相同（轮播、我的社区、公告、社区服务与安全管理）
 */
public class StandardCommunityFragment extends ElderlyCommunityFragment {
}
