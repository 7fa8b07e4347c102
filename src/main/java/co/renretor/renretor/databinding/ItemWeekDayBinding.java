/*
 * Gives typed access to the item_week_day layout: a CardView named click, a check image and a
 * lesson label. Each is held in a final field after the layout is inflated or bound. The variant
 * of each static method without a component forwards DataBindingUtil's default component to the
 * deprecated variant. The deprecated variant calls ViewDataBinding's inflateInternal or bind with
 * this layout's resource id.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

public abstract class ItemWeekDayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView click;
    @NonNull
    public final SonicImageView imgCheck;
    @NonNull
    public final SonicTextView txtLesson;

    /**
     * Subclasses pass the three views already located. localFieldCount is the number of observable
     * fields that ViewDataBinding tracks.
     */
    protected ItemWeekDayBinding(Object dataBindingComponent, View root, int localFieldCount, CardView click, SonicImageView imgCheck, SonicTextView txtLesson) {
        super(dataBindingComponent, root, localFieldCount);
        this.click = click;
        this.imgCheck = imgCheck;
        this.txtLesson = txtLesson;
    }

    @NonNull
    public static ItemWeekDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root and the binding is still returned. With
        // false, root only provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ItemWeekDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // Inflates item_week_day and returns the binding the library creates, cast to this type.
        return ViewDataBinding.<ItemWeekDayBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_week_day, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ItemWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ItemWeekDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // The parent is null and nothing is attached, so the root's layout_ attributes are not
        // resolved against a container.
        return ViewDataBinding.<ItemWeekDayBinding>inflateInternal(inflater, co.renretor.renretor.R.layout.item_week_day, null, false, dataBindingComponent);
    }

    @NonNull
    public static ItemWeekDayBinding bind(@NonNull View view) {
        // Binds a tree that was already inflated, using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ItemWeekDayBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The cast only succeeds when the view was inflated from item_week_day.
        return (ItemWeekDayBinding)bind(dataBindingComponent, view, co.renretor.renretor.R.layout.item_week_day);
    }
}
