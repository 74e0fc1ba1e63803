// Stand-in for me.yokeyword.indexablerv.EntityWrapper: one row of an indexed list, either an index title or an entity with its index letter.
package me.yokeyword.indexablerv;

public class EntityWrapper<T> {
    final String indexTitle;
    final T data;
    final int originalPosition;

    EntityWrapper(String indexTitle, T data, int originalPosition) {
        this.indexTitle = indexTitle;
        this.data = data;
        this.originalPosition = originalPosition;
    }

    public String getIndexTitle() {
        return indexTitle;
    }

    public T getData() {
        return data;
    }

    boolean isTitle() {
        return data == null;
    }
}
