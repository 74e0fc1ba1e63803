// Stand-in for me.yokeyword.indexablerv.IndexableAdapter: groups entities under index letters (A-Z, pinyin initials for Chinese, # for others) and supplies the title and content rows of an IndexableLayout.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public abstract class IndexableAdapter<T> {
    /** First characters of each pinyin initial, in collation order (no I, U, V). */
    private static final String PINYIN_BOUNDS = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String PINYIN_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    final List<EntityWrapper<T>> rows = new ArrayList<>();
    int compareMode;
    Runnable onDataChanged;
    OnItemContentClickListener<T> onItemContentClickListener;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.onItemContentClickListener = listener;
    }

    /** Sorts the entities by index letter (# last), adds a title row per letter and reports the entity rows. */
    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        final Collator collator = Collator.getInstance(Locale.CHINA);
        List<EntityWrapper<T>> entities = new ArrayList<>();
        for (int i = 0; datas != null && i < datas.size(); i++) {
            entities.add(new EntityWrapper<>(indexOf(label(datas.get(i)), collator), datas.get(i), i));
        }
        Collections.sort(entities, new Comparator<EntityWrapper<T>>() {
            @Override
            public int compare(EntityWrapper<T> a, EntityWrapper<T> b) {
                int byIndex = a.indexTitle.equals(b.indexTitle) ? 0
                        : "#".equals(a.indexTitle) ? 1 : "#".equals(b.indexTitle) ? -1 : a.indexTitle.compareTo(b.indexTitle);
                // Mode 0 keeps the given order inside a letter; other modes sort by the whole text.
                return byIndex != 0 || compareMode == 0 ? byIndex : collator.compare(label(a.data), label(b.data));
            }
        });
        rows.clear();
        for (EntityWrapper<T> entity : entities) {
            if (rows.isEmpty() || !rows.get(rows.size() - 1).indexTitle.equals(entity.indexTitle)) {
                rows.add(new EntityWrapper<T>(entity.indexTitle, null, -1));
            }
            rows.add(entity);
        }
        if (onDataChanged != null) {
            onDataChanged.run();
        }
        if (callback != null) {
            callback.onFinished(entities);
        }
    }

    private static String label(Object entity) {
        String text = entity instanceof IndexableEntity ? ((IndexableEntity) entity).getFieldIndexBy() : String.valueOf(entity);
        return text == null ? "" : text.trim();
    }

    private static String indexOf(String text, Collator collator) {
        if (text.isEmpty()) {
            return "#";
        }
        char first = Character.toUpperCase(text.charAt(0));
        if (first >= 'A' && first <= 'Z') {
            return String.valueOf(first);
        }
        if (Character.UnicodeScript.of(first) != Character.UnicodeScript.HAN) {
            return "#";
        }
        // The library gets each Chinese character's pinyin from a converter; here the letter comes
        // only from where the character collates among the bounds. The loop keeps the last bound
        // the character sorts at or after, so one sorting after the third bound but before the
        // fourth gets C, and one sorting before the first stays #.
        String letter = "#";
        for (int i = 0; i < PINYIN_BOUNDS.length(); i++) {
            if (collator.compare(String.valueOf(first), PINYIN_BOUNDS.substring(i, i + 1)) >= 0) {
                letter = PINYIN_LETTERS.substring(i, i + 1);
            }
        }
        return letter;
    }

    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> datas);
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
