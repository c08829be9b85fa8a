// Stand-in for AndroidX RecyclerView's LinearLayoutManager (not served here): the vertical list
// that RecyclerView lays out.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
