/*
 * Cascading picker built in code: a scrolling tab row, a one-pixel divider and a list filling the
 * rest. levelData holds one option list per loaded level, and selectedBeans holds one pick per
 * level. Picking trims both past the current level, then asks the DataProvider for the next level
 * using the picked id. setDataProvider must be called before anything shows.
 */
package com.example.mylibrary.selectorview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 逐级选择（如省、市、区）：上方每一级一个标签，下方列出当前级的选项。
 * 选中一项后回调 onAddressSelected，并向 DataProvider 要下一级的数据；下一级没有数据时选择结束
 */
public class SelectorView extends LinearLayout {

    private static final String PLEASE_SELECT = "请选择";

    private final LinearLayout tabLayout;
    private final ListView listView;
    /**
     * 每一级的选项
     */
    private final List<List<SelectBean>> levelData = new ArrayList<>();
    /**
     * 每一级选中的项
     */
    private final List<SelectBean> selectedBeans = new ArrayList<>();
    /**
     * Index into levelData of the list on screen. It changes only when a level's data arrive or a
     * tab is clicked.
     */
    private int currentLevel;
    private DataProvider dataProvider;
    private SelectedListener selectedListener;

    public SelectorView(Context context) {
        this(context, null);
    }

    public SelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        HorizontalScrollView tabScroll = new HorizontalScrollView(context);
        tabScroll.setHorizontalScrollBarEnabled(false);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(HORIZONTAL);
        tabScroll.addView(tabLayout);
        // The tab row is 44 dp tall, e.g. 132 px at density 3.
        addView(tabScroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        listView = new ListView(context);
        // The position indexes the current level's options directly, because refreshList built the
        // rows in that order.
        listView.setOnItemClickListener((parent, view, position, id) -> onItemSelected(levelData.get(currentLevel).get(position)));
        // Height 0 with weight 1 gives the list all the height left after the tabs and divider.
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * 设置数据来源，并立即加载第一级
     */
    public void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
        levelData.clear();
        selectedBeans.clear();
        loadLevel(0, null);
    }

    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    private void loadLevel(final int level, String parentId) {
        // The lambda captures the requested level. An answer therefore lands at that level even if
        // currentLevel has changed by the time it arrives.
        dataProvider.provideData(level, parentId, data -> {
            if (data == null || data.isEmpty()) {
                // 没有下一级，选择结束
                refreshTabs();
                return;
            }
            // Deeper levels from an earlier path are dropped first, so the new list lands at index
            // level.
            while (levelData.size() > level) {
                levelData.remove(levelData.size() - 1);
            }
            levelData.add(data);
            showLevel(level);
        });
    }

    private void onItemSelected(SelectBean bean) {
        for (SelectBean item : levelData.get(currentLevel)) {
            item.setSelected(item == bean);
        }
        // Picks at or past this level are dropped. For example, changing the level-0 pick removes
        // the level-1 and level-2 picks before the new one is added.
        while (selectedBeans.size() > currentLevel) {
            selectedBeans.remove(selectedBeans.size() - 1);
        }
        selectedBeans.add(bean);
        // Deeper option lists go now, so the tabs shrink at once. The next level is added only
        // when its data arrive.
        while (levelData.size() > currentLevel + 1) {
            levelData.remove(levelData.size() - 1);
        }
        if (selectedListener != null) {
            selectedListener.onAddressSelected(bean);
        }
        refreshList();
        refreshTabs();
        // Asked last, after the list and tabs show the pick. If the answer is empty, the tabs end
        // at the picked name with no PLEASE_SELECT tab.
        loadLevel(currentLevel + 1, bean.getId());
    }

    private void showLevel(int level) {
        currentLevel = level;
        refreshList();
        refreshTabs();
    }

    private void refreshList() {
        List<String> names = new ArrayList<>();
        // Stays -1 when nothing at this level is picked. That matches no row, so every row gets
        // the normal color.
        int checked = -1;
        List<SelectBean> beans = levelData.get(currentLevel);
        for (int i = 0; i < beans.size(); i++) {
            names.add(beans.get(i).getName());
            if (beans.get(i).isSelected()) {
                checked = i;
            }
        }
        final int checkedPosition = checked;
        listView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) super.getView(position, convertView, parent);
                textView.setTextColor(position == checkedPosition ? Color.parseColor("#3D7DFF") : Color.parseColor("#333333"));
                return textView;
            }
        });
    }

    /**
     * 已选的每一级一个标签，未选完时最后一个标签为"请选择"
     */
    private void refreshTabs() {
        tabLayout.removeAllViews();
        for (int level = 0; level < levelData.size(); level++) {
            // Picks are trimmed together with levels, so only the last tab can read PLEASE_SELECT.
            String name = level < selectedBeans.size() ? selectedBeans.get(level).getName() : PLEASE_SELECT;
            final int tabLevel = level;
            TextView tab = new TextView(getContext());
            tab.setText(name);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(level == currentLevel ? Color.parseColor("#3D7DFF") : Color.parseColor("#333333"));
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, 0, padding, 0);
            // Clicking a tab only changes the shown level. Picks and deeper levels stay until a
            // new item is picked.
            tab.setOnClickListener(v -> showLevel(tabLevel));
            tabLayout.addView(tab, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
