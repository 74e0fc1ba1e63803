package com.melvetor.medical.ui.main.service;

/**
 * 标准版服务页：内容与长辈版服务页相同（轮播、服务分类、商品列表、志愿服务）
 */
public class StandardServiceFragment extends ElderlyServiceFragment {
}
