// Stand-in for com.ethanhua:skeleton (not served): while shown, the RecyclerView shows 10 rows (the library's
// default count) of the skeleton layout, without the shimmer; hide() gives it back its real adapter.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the skeleton by swapping the RecyclerView's adapter for ten unbound rows of the loaded
 * layout, and swaps the real adapter back on hide.
 */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final SkeletonAdapter skeletonAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.actualAdapter;
        skeletonAdapter = new SkeletonAdapter(builder.layoutRes);
    }

    @Override
    public void show() {
        recyclerView.setAdapter(skeletonAdapter);
    }

    @Override
    public void hide() {
        // Restores only while the skeleton adapter is still attached, so an adapter set meanwhile
        // stays; the library's hide sets the real adapter unconditionally.
        if (recyclerView.getAdapter() == skeletonAdapter) {
            recyclerView.setAdapter(actualAdapter);
        }
    }

    private static class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int COUNT = 10;
        private final int layoutRes;

        SkeletonAdapter(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return COUNT;
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> actualAdapter;
        private int layoutRes;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.actualAdapter = recyclerView.getAdapter();
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            actualAdapter = adapter;
            return this;
        }

        public Builder load(int skeletonLayoutResID) {
            layoutRes = skeletonLayoutResID;
            return this;
        }

        /** The shimmer's angle: no shimmer is drawn, so it is not kept. */
        public Builder angle(int shimmerAngle) {
            return this;
        }

        /** The shimmer's colour: no shimmer is drawn, so it is not kept. */
        public Builder color(int shimmerColor) {
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
