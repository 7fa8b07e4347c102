package co.renretor.renretor.sonicbase.recyclerView;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row bound through its data binding. The adapter sets activity and listener; subclasses fill the
 * row in bind. Java, so that subclasses may declare onClick's view nullable or not.
 */
public class AppBaseRecyclerViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    @NonNull
    protected final B binding;
    private Activity activity;
    private RecyclerViewItemClickListener listener;

    public AppBaseRecyclerViewHolder(@NonNull B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public RecyclerViewItemClickListener getListener() {
        return listener;
    }

    public void setListener(RecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void bind(int position, @NonNull BaseRecyclerViewItem item) {
    }

    @Override
    public void onClick(View v) {
    }
}
