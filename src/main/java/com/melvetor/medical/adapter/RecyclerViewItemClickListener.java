/*
 * Callback receiving the adapter position of a clicked RecyclerView item.
 */
package com.melvetor.medical.adapter;

public interface RecyclerViewItemClickListener {
    void onItemClickListener(int position);


}
