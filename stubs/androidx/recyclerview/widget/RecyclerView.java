// Stand-in for AndroidX RecyclerView (not served here): a vertical list that creates and binds one
// holder per position once it has both a layout manager and an adapter. As in the real widget, a
// change that the adapter notifies is bound again on the main looper, not inside the call.
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Lays out every item as a child of a vertical LinearLayout, creating and binding one holder per
 * position at once, unlike the real widget, which creates and binds only the rows on screen and
 * recycles them.
 */
public class RecyclerView extends LinearLayout {
    private static final int ALL = -1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ViewHolder> holders = new ArrayList<>();
    private final Set<Integer> changed = new TreeSet<>();
    private Adapter adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        populate();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // A null adapter throws here, while the real setAdapter accepts null to detach.
        adapter.recyclerView = this;
        populate();
    }

    @SuppressWarnings("unchecked")
    private void populate() {
        removeAllViews();
        holders.clear();
        if (adapter == null || layoutManager == null) {
            return;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holders.add(holder);
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, position);
        }
    }

    private void changed(int position) {
        if (changed.isEmpty()) {
            handler.post(this::bindChanged);
        }
        changed.add(position);
    }

    @SuppressWarnings("unchecked")
    private void bindChanged() {
        if (holders.size() != adapter.getItemCount()) {
            populate();
        } else {
            for (int position = 0; position < holders.size(); position++) {
                if (changed.contains(ALL) || changed.contains(position)) {
                    adapter.onBindViewHolder(holders.get(position), position);
                }
            }
        }
        changed.clear();
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyItemChanged(int position) {
            if (recyclerView != null && position >= 0) {
                recyclerView.changed(position);
            }
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.changed(ALL);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}
