/*
 * A bottom-placed, full-width picker dialog that lets the user choose one string from a list
 * selected by an integer type and hands the result to a subclass. The constructor stores the type
 * and, optionally, an external list. onCreate binds the views, builds dataStringArray from that
 * list, sets the heading and loads PickValueView with the array for the type plus a starting
 * entry. The picker reports changes through onSelected, which stores the left value in
 * selectedString. The confirm view passes selectedString, or the type's fallback entry when
 * nothing was picked, to the abstract dateSure and closes the dialog; the cancel view calls
 * dateFalse and closes it.
 */
package com.melvetor.medical.view.personaldata;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.view.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the picker listener so onCreate can register the dialog itself for selection events.
 */
public abstract class DialogGetString extends Dialog implements PickValueView.onSelectedChangeListener {

    @BindView(R.id.tv_time_date)
    TextView tvTimeDate;
    @BindView(R.id.pickString)
    PickValueView pickValueView;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_false)
    TextView tvFalse;

    /**
     * Starts as an empty list. Only the three-argument constructor replaces it, and only types 9
     * and 11 read it, through dataStringArray.
     */
    private List<String> dataList = new ArrayList<>();
    /**
     * Built once in onCreate from dataList, so later changes to the list do not reach the picker.
     */
    private String[] dataStringArray;

    /**
     * Values 1 to 11 each select a heading and array in onCreate and a fallback in onViewClicked;
     * any other value leaves the heading and picker unset and makes confirm do nothing.
     */
    private int type;

    private String[] valueStr = {"男", "女"};
    private String[] valueNation = {"汉族", "壮族", "满族", "回族", "苗族", "维吾尔族", "土家族", "彝族", "蒙古族", "藏族", "布依族", "侗族", "瑶族",
            "朝鲜族", "白族", "哈尼族", "哈萨克族", "黎族", "傣族", "畲族", "傈僳族", "仡佬族", "东乡族", "高山族", "拉祜族", "水族", "佤族", "纳西族", "羌族",
            "土族", "仫佬族", "锡伯族", "柯尔克孜族", "达斡尔族", "景颇族", "毛南族", "撒拉族", "布朗族", "塔吉克族", "阿昌族", "普米族", "鄂温克族", "怒族",
            "京族", "基诺族", "德昂族", "保安族", "俄罗斯族", "裕固族", "乌孜别克族", "门巴族", "鄂伦春族", "独龙族", "塔塔尔族", "赫哲族", "珞巴族"};
    private String[] valueBloodType = {"A", "B", "O", "AB", "不详"};
    private String[] valueRH = {"阴性", "阳性", "不详"};
    private String[] valueMerryType = {"未婚", "已婚", "丧偶", "离婚", "未说明的婚姻状况"};
    private String[] valueDegreeEducation = {"研究生", "大学本科", "大学专科和专科学校", "中等专业学校", "技工学校", "高中", "初中", "小学", "文盲或半文盲", "不详"};
    private String[] valueJob = {"国家机关、党群组织、企业、事业单位负责人", "专业技术人员", "办事人员和有关人员", "商业、服务业人员", "农、林、牧、渔、水利业生产人员", "生产、运输设备操作人员及有关人员", "军人", "不便分类的其他从业人员", "无职业"};
    private String[] valuePermanentType = {"户籍", "非户籍"};
    private String[] politicalOutlook = {"团员", "党员", "群众", "其他"};
    private String[] contactsRelation = {"兄妹", "党员", "群众", "其他"};


    /**
     * Null until the picker reports a selection; a null or empty value makes confirm send the
     * type's fallback entry instead.
     */
    private String selectedString;
    private Activity activity;

    public DialogGetString(Activity activity, int type) {
        super(activity, R.style.MyDialogTheme);
        this.activity = activity;
        this.type = type;
    }

    /**
     * The list is stored as given, not copied, and must be non-null because onCreate calls toArray
     * on it.
     */
    public DialogGetString(Activity activity, int type, List<String> dataList) {
        super(activity, R.style.MyDialogTheme);
        this.activity = activity;
        this.type = type;
        this.dataList = dataList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_string);
        // Bound after setContentView so the views to bind already exist in the dialog window.
        ButterKnife.bind(this);

        setViewLocation();
        setCanceledOnTouchOutside(true);
        // For types 9 and 11 this array needs at least one entry, because index 0 is read here and
        // in onViewClicked. An empty list, which is what the two-argument constructor leaves,
        // makes that read throw ArrayIndexOutOfBoundsException.
        dataStringArray = dataList.toArray(new String[dataList.size()]);
        // Each branch gives the picker the same entry that onViewClicked falls back to for that
        // type. For example, type 3 starts at valueBloodType[1], and confirming without a change
        // also sends valueBloodType[1].
        if (type == 1) {
            tvTimeDate.setText("性别");
            pickValueView.setValueData(valueStr, valueStr[1]);
        } else if (type == 2) {
            tvTimeDate.setText("民族");
            pickValueView.setValueData(valueNation, valueNation[0]);
        } else if (type == 3) {
            tvTimeDate.setText("血型");
            pickValueView.setValueData(valueBloodType, valueBloodType[1]);
        } else if (type == 4) {
            tvTimeDate.setText("RH");
            pickValueView.setValueData(valueRH, valueRH[1]);
        } else if (type == 5) {
            tvTimeDate.setText("婚姻状况");
            pickValueView.setValueData(valueMerryType, valueMerryType[1]);
        } else if (type == 6) {
            tvTimeDate.setText("文化程度");
            pickValueView.setValueData(valueDegreeEducation, valueDegreeEducation[1]);
        } else if (type == 7) {
            tvTimeDate.setText("职业");
            pickValueView.setValueData(valueJob, valueJob[1]);
        } else if (type == 8) {
            tvTimeDate.setText("常驻类型");
            pickValueView.setValueData(valuePermanentType, valuePermanentType[1]);
        } else if (type == 9) {
            tvTimeDate.setText("选择社区");
            pickValueView.setValueData(dataStringArray, dataStringArray[0]);
        } else if (type == 10) {
            tvTimeDate.setText("政治面貌");
            pickValueView.setValueData(politicalOutlook, politicalOutlook[0]);
        } else if (type == 11) {
            tvTimeDate.setText("联系人关系");
            pickValueView.setValueData(dataStringArray, dataStringArray[0]);
        }
        pickValueView.setOnSelectedChangeListener(this);
    }

    @Override
    public void onSelected(PickValueView view, Object leftValue, Object middleValue, Object rightValue) {
        // The identity check ignores events from any other picker. The cast to String holds
        // because only String arrays are loaded into this picker.
        if (view == pickValueView) {
            selectedString = (String) leftValue;
        }
    }

    // Place the dialog at the bottom of the screen, full width.
    private void setViewLocation() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = activity.getWindowManager();
        // getMetrics fills dm with the display size in pixels, and only heightPixels is used
        // below.
        windowManager.getDefaultDisplay().getMetrics(dm);

        int displayHeight = dm.heightPixels;

        android.view.WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.x = 0;
        // y is set to the full display height, for example 2340 on a 1080 by 2340 display, which
        // pushes the window as far down as the window manager allows; x 0 keeps it at the
        // horizontal start.
        layoutParams.y = displayHeight;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // getAttributes returns the window's own params object, which is edited in place and then
        // passed to onWindowAttributesChanged so the window applies the new size and position.
        onWindowAttributesChanged(layoutParams);

    }

    @OnClick({R.id.tv_sure, R.id.tv_false})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                if (type == 1) {
                    // The isEmpty check already covers null, so a value is sent only when the
                    // picker reported a non-empty selection; otherwise the type's fallback is
                    // sent, such as valueStr[1] for type 1. dateSure always runs before cancel, so
                    // the subclass receives the value while the dialog is still open.
                    if (!TextUtils.isEmpty(selectedString) && selectedString != null) {
                        dateSure(selectedString);
                        this.cancel();
                    } else {
                        dateSure(valueStr[1]);
                        this.cancel();
                    }
                } else if (type == 2) {
                    if (!TextUtils.isEmpty(selectedString) && selectedString != null) {
                        dateSure(selectedString);
                        this.cancel();
                    } else {
                        dateSure(valueNation[0]);
                        this.cancel();
                    }
                } else if (type == 3) {
                    if (!TextUtils.isEmpty(selectedString) && selectedString != null) {
                        dateSure(selectedString);
                        this.cancel();
                    } else {
                        dateSure(valueBloodType[1]);
                        this.cancel();
                    }
                } else if (type == 4) {
                    if (!TextUtils.isEmpty(selectedString) && selectedString != null) {
                        dateSure(selectedString);
                        this.cancel();
                    } else {
                        dateSure(valueRH[1]);
                        this.cancel();
                    }
                } else if (type == 5) {
                    if (!TextUtils.isEmpty(selectedString) && selectedString != null) {
                        dateSure(selectedString);
                        this.cancel();
                    } else {
                        dateSure(valueMerryType[1]);
                        this.cancel();
                    }
                } else if (type == 6) {
                    if (!TextUtils.isEmpty(selectedString) && selectedString != null) {
                        dateSure(selectedString);
                        this.cancel();
                    } else {
                        dateSure(valueDegreeEducation[1]);
                        this.cancel();
                    }
                } else if (type == 7) {
                    if (!TextUtils.isEmpty(selectedString) && selectedString != null) {
                        dateSure(selectedString);
                        this.cancel();
                    } else {
                        dateSure(valueJob[1]);
                        this.cancel();
                    }
                } else if (type == 8) {
                    if (!TextUtils.isEmpty(selectedString) && selectedString != null) {
                        dateSure(selectedString);
                        this.cancel();
                    } else {
                        dateSure(valuePermanentType[1]);
                        this.cancel();
                    }
                } else if (type == 9) {
                    if (!TextUtils.isEmpty(selectedString) && selectedString != null) {
                        dateSure(selectedString);
                        this.cancel();
                    } else {
                        dateSure(dataStringArray[0]);
                        this.cancel();
                    }
                } else if (type == 10) {
                    if (!TextUtils.isEmpty(selectedString) && selectedString != null) {
                        dateSure(selectedString);
                        this.cancel();
                    } else {
                        dateSure(politicalOutlook[0]);
                        this.cancel();
                    }
                } else if (type == 11) {
                    if (!TextUtils.isEmpty(selectedString) && selectedString != null) {
                        dateSure(selectedString);
                        this.cancel();
                    } else {
                        dateSure(dataStringArray[0]);
                        this.cancel();
                    }
                }
                // A type outside 1 to 11 matches no branch, so confirm neither calls dateSure nor
                // closes the dialog.
                break;
            case R.id.tv_false:
                // The cancel path passes no value, and any earlier selection is ignored.
                dateFalse();
                this.cancel();
                break;
        }
    }

    /**
     * Receives the chosen string for the current type, and is called just before the dialog is
     * cancelled.
     */
    public abstract void dateSure(String dateStr);

    /**
     * Called only from the cancel view; dismissing by touching outside the dialog, which onCreate
     * enables, cancels without calling it.
     */
    public abstract void dateFalse();
}
