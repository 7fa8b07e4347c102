/*
 * Gives typed, final access to the views of activity_course, including three RecyclerViews, a seek
 * bar, a download switch with its progress views, and a constraint Group. A concrete subclass
 * finds the views and passes them to the protected constructor, which stores each one once. Static
 * inflate methods create the layout through ViewDataBinding.inflateInternal, and static bind
 * methods attach to a tree that is already inflated. The component-less overloads forward
 * DataBindingUtil's default component to the deprecated ones that do the work.
 */
package co.renretor.renretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.renretor.renretor.R;
import co.renretor.renretor.customview.ExpandableTextView;

import com.thedevelopercat.sonic.ui.widgets.SonicImageView;
import com.thedevelopercat.sonic.ui.widgets.SonicTextView;

public abstract class ActivityCourseBinding extends ViewDataBinding {
  @NonNull
  public final SonicImageView back;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardWeek;

  @NonNull
  public final SonicImageView coursePhoto;

  @NonNull
  public final SonicTextView courseTitle;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group downloadGroup;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final TextView downloadProgressTextView;

  /**
   * A framework Switch, not a Material or AppCompat one, so its styling follows the platform
   * theme.
   */
  @NonNull
  public final Switch downloadSwitch;

  @NonNull
  public final SonicImageView favoriteButtonButton;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final RecyclerView introRecyclerView;

  @NonNull
  public final SonicImageView ivRestart;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSection;

  /**
   * AppCompatSeekBar, so it receives AppCompat tinting on older platform versions.
   */
  @NonNull
  public final AppCompatSeekBar sbProgress;

  @NonNull
  public final SonicImageView shareButton;

  /**
   * A Space view draws nothing and only occupies layout room.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final SonicTextView tvProgress;

  @NonNull
  public final ExpandableTextView txtDescription;

  @NonNull
  public final SonicTextView txtMore;

  @NonNull
  public final RelativeLayout txtMoreRel;

  @NonNull
  public final SonicTextView txtP;

  /**
   * Takes 23 views in the same order as the fields, already cast by the caller; a change to that
   * order must be matched in the subclass's super call, or views land in the wrong fields or fail
   * their casts.
   */
  protected ActivityCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SonicImageView back, CardView card, CardView cardWeek, SonicImageView coursePhoto,
      SonicTextView courseTitle, Group downloadGroup, ProgressBar downloadProgressBar,
      TextView downloadProgressTextView, Switch downloadSwitch, SonicImageView favoriteButtonButton,
      ConstraintLayout headerContainer, RecyclerView introRecyclerView, SonicImageView ivRestart,
      RecyclerView recycler, RecyclerView recyclerSection, AppCompatSeekBar sbProgress,
      SonicImageView shareButton, Space spacer, SonicTextView tvProgress,
      ExpandableTextView txtDescription, SonicTextView txtMore, RelativeLayout txtMoreRel,
      SonicTextView txtP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.card = card;
    this.cardWeek = cardWeek;
    this.coursePhoto = coursePhoto;
    this.courseTitle = courseTitle;
    this.downloadGroup = downloadGroup;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadProgressTextView = downloadProgressTextView;
    this.downloadSwitch = downloadSwitch;
    this.favoriteButtonButton = favoriteButtonButton;
    this.headerContainer = headerContainer;
    this.introRecyclerView = introRecyclerView;
    this.ivRestart = ivRestart;
    this.recycler = recycler;
    this.recyclerSection = recyclerSection;
    this.sbProgress = sbProgress;
    this.shareButton = shareButton;
    this.spacer = spacer;
    this.tvProgress = tvProgress;
    this.txtDescription = txtDescription;
    this.txtMore = txtMore;
    this.txtMoreRel = txtMoreRel;
    this.txtP = txtP;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; when false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_course and returns its binding typed as this class.
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, null, false, component);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View view) {
    // Used when the view tree already exists, so nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_course tree.
    return (ActivityCourseBinding)bind(component, view, R.layout.activity_course);
  }
}
