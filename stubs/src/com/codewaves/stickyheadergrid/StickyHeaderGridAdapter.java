// Stands in for stickyheadergrid's com.codewaves.stickyheadergrid.StickyHeaderGridAdapter (the
// library is not on Maven Central): a RecyclerView adapter over sections, each shown as one header
// followed by its items. Subclasses give the counts and make and bind the two kinds of holder;
// adapter positions are mapped to (section, offset in section) here.
package com.codewaves.stickyheadergrid;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StickyHeaderGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = -1;

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract int getSectionCount();

    public abstract int getSectionItemCount(int section);

    public int getSectionItemViewType(int section, int offset) {
        return 0;
    }

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int section);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int offset);

    /** Rebinds the header and items of section. */
    public void notifySectionChanged(int section) {
        notifyItemRangeChanged(sectionStart(section), 1 + getSectionItemCount(section));
    }

    /** Rebinds item offset of section. */
    public void notifySectionItemChanged(int section, int offset) {
        notifyItemChanged(sectionStart(section) + 1 + offset);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) count += 1 + getSectionItemCount(section);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? TYPE_HEADER : getSectionItemViewType(at[0], at[1]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header type is always 0 here; the library passes getSectionHeaderViewType's value for
        // the section.
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, 0) : onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, at[0]);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, at[0], at[1]);
        }
    }

    private int sectionStart(int section) {
        int start = 0;
        for (int s = 0; s < section; s++) start += 1 + getSectionItemCount(s);
        return start;
    }

    /** {section, offset}; offset -1 is the section's header. */
    private int[] locate(int position) {
        for (int section = 0; section < getSectionCount(); section++) {
            int size = 1 + getSectionItemCount(section);
            if (position < size) return new int[]{section, position - 1};
            position -= size;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }
}
