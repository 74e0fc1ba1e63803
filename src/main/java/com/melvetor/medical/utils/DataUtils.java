/*
 * Supplies fixed display data: the five tabs of the health record screen, and the list of family
 * guide images. Each tab pairs an unselected and a selected drawable with a title. Both methods
 * build a new list or array on every call, so callers can change the result without affecting
 * later calls.
 */
package com.melvetor.medical.utils;

import com.melvetor.medical.bean.health.HealthRecordTabBean;
import com.melvetor.medical.view.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据工具类
 */
public class DataUtils {

    /**
     * List order is the on-screen tab order, from health monitoring through health history.
     */
    public static List<HealthRecordTabBean> getHealthRecordTab() {
        List<HealthRecordTabBean> healthRecordTabBeans = new ArrayList<>();

        HealthRecordTabBean healthRecordTab0 = new HealthRecordTabBean(R.drawable.health_record_normal_tab0, R.drawable.health_record_select_tab0, "健康监测");
        // Only the first tab starts checked, which makes it the tab selected when the screen
        // opens.
        healthRecordTab0.setCheck(true);
        healthRecordTabBeans.add(healthRecordTab0);

        HealthRecordTabBean healthRecordTab1 = new HealthRecordTabBean(R.drawable.health_record_normal_tab1, R.drawable.health_record_select_tab1, "报告中心");
        healthRecordTabBeans.add(healthRecordTab1);

        HealthRecordTabBean healthRecordTab2 = new HealthRecordTabBean(R.drawable.health_record_normal_tab2, R.drawable.health_record_select_tab2, "诊疗记录");
        healthRecordTabBeans.add(healthRecordTab2);

        HealthRecordTabBean healthRecordTab3 = new HealthRecordTabBean(R.drawable.health_record_normal_tab3, R.drawable.health_record_select_tab3, "就诊病历");
        healthRecordTabBeans.add(healthRecordTab3);

        HealthRecordTabBean healthRecordTab4 = new HealthRecordTabBean(R.drawable.health_record_normal_tab4, R.drawable.health_record_select_tab4, "健康史");
        healthRecordTabBeans.add(healthRecordTab4);

        return healthRecordTabBeans;
    }

    /**
     * Six fixed remote image entries, returned in display order as a new array each time.
     */
    public static String[] getFamilyGuideImageList() {
        return new String[]{
                "http://image.example/2022/07/06/0025d887-ac3c-47f5-ad55-5de43e44c924.png",
                "http://image.example/2022/07/06/bfa96d31-dce0-407f-b34b-fda9dac90ab0.png",
                "http://image.example/2022/07/06/921bb7a0-e1ce-459b-81e8-de47c23754db.png",
                "http://image.example/2022/07/06/3c66746d-e7ad-4dc4-98d5-bae6304cb34a.png",
                "http://image.example/2022/07/06/eeb851c7-0f8b-4b73-95b6-b9c7879479c0.png",
                "http://image.example/2022/07/06/5b199944-b028-47a4-9e6c-0a8181301d9f.png",
        };
    }
}
