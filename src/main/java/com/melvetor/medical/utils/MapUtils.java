/*
 * Opens navigation or a place page in the map app when its package is installed; otherwise it
 * opens an equivalent web URL through ACTION_VIEW. isExist decides the branch by scanning the
 * installed package list.
 */
package com.melvetor.medical.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德跳转地址的方法
 */
public class MapUtils {

    public static void intoGaoDeMap(Context context,double lat,double lng,String name) {
        if (isExist(context,"com.autonavi.minimap")) {
            Intent intent = new Intent();
            // The app URI takes latitude then longitude as separate parameters. name is
            // URI-encoded.
            intent.setData(Uri.parse("amapuri://route/plan/?dlat="+lat+"&dlon="+lng+"&dname="+Uri.encode(name)+"&dev=0&t=0"));
            //dev=0不进行坐标转换
            context.startActivity(intent);
        } else {
            //调用浏览器加载地址
            String origin = CacheManager.getLocation().getLongitude()+","+CacheManager.getLocation().getLatitude()+",当前位置";
            // Web URL coordinates go longitude first, the reverse of the app URI: lat 30.5 and lng
            // 114.3 give 114.3,30.5,name. The origin comes from the location cached by
            // CacheManager, which must be non-null.
            String destination = lng+","+lat+","+Uri.encode(name);
            Uri uri = Uri.parse("https://uri.amap.com/navigation?from=" + origin + "&to=" + destination + "&callnative=1");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            context.startActivity(intent);
        }

    }

    public static void intoPoiDetail(Context context,double lat,double lng,String poiName, String poiId) {
        if (isExist(context,"com.autonavi.minimap")) {
            Intent intent = new Intent();
            // poiname is URI-encoded; poiId is appended as given.
            intent.setData(Uri.parse("amapuri://poi/detail?lat="+lat+"&lon="+lng+"&poiname="+Uri.encode(poiName)+"&poiid="+poiId));
            context.startActivity(intent);
        }else {
            //调用浏览器加载
            String url = "https://uri.amap.com/poidetail?poiid="+poiId
                    +"&callnative=1";//为主动唤起高德应用，如果您未安装高德，会跳转h5页面.
            // The web fallback finds the place by poiId alone, so lat, lng and poiName go unused
            // on this branch.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            context.startActivity(intent);
        }
    }

    /**
     * 判断是否存在目标路由
     */
    public static boolean isExist(Context context,String  packageName) {
        final PackageManager packageManager = context.getPackageManager();
        //获取所有应用安装包信息
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        // A null list yields false. On newer Android versions the list holds only packages visible
        // to this app, which limits what can be detected.
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                packageNames.add(installedPackages.get(i).packageName);
            }
        }
        return packageNames.contains(packageName);  //true 已经安装，false 未安装
    }


}
