/*
 * Holds direct references to the child views of a header layout whose root is an AppBarLayout: a
 * banner, a collapsing toolbar, a tab bar, image views, an animated like view, text views and
 * plain View fields. inflate loads the layout and hands the root to bind, which looks each child
 * up by id in a fixed order and builds the holder only when all of them are found. If any lookup
 * fails, bind throws a NullPointerException naming the resource of the first missing id, so the
 * layout and this class must list the same ids.
 */
package com.torletor.chatbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.torletor.chatbot.R;
import com.prinerix.ailover.view.CornerImageView;
import com.youth.banner.Banner;

public final class ActivityAiInfoHeadAuditBinding implements ViewBinding {
  /**
   * The layout's root view, which getRoot returns.
   */
  @NonNull
  public final AppBarLayout rootView;

  /**
   * Refers to the same AppBarLayout as rootView, because bind passes the root in for both.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CornerImageView ivCreated;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final SVGAImageView likeSvgaView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toobar;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvCreated;

  @NonNull
  public final TextView tvCreatedName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View vLike;

  /**
   * Only stores the views it is given; bind builds one after all lookups have succeeded.
   */
  public ActivityAiInfoHeadAuditBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Banner banner, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView ivBack, @NonNull CornerImageView ivCreated, @NonNull ImageView ivLevel,
      @NonNull ImageView ivLike, @NonNull ImageView ivV, @NonNull ImageView ivVip,
      @NonNull SVGAImageView likeSvgaView, @NonNull TabLayout tabLayout, @NonNull Toolbar toobar,
      @NonNull TextView tvBrief, @NonNull TextView tvCreated, @NonNull TextView tvCreatedName,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvReport,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull View v1,
      @NonNull View vLike) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBack = ivBack;
    this.ivCreated = ivCreated;
    this.ivLevel = ivLevel;
    this.ivLike = ivLike;
    this.ivV = ivV;
    this.ivVip = ivVip;
    this.likeSvgaView = likeSvgaView;
    this.tabLayout = tabLayout;
    this.toobar = toobar;
    this.tvBrief = tvBrief;
    this.tvCreated = tvCreated;
    this.tvCreatedName = tvCreatedName;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.vLike = vLike;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to build layout params from,
   * and the result is left unattached.
   */
  @NonNull
  public static ActivityAiInfoHeadAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiInfoHeadAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only shapes layout params.
    // Attaching is done by addView just below when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_info_head_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in a fixed order, and the first null result ends the search at once, so later ids
   * are never looked up.
   */
  @NonNull
  public static ActivityAiInfoHeadAuditBinding bind(@NonNull View rootView) {
    // Holds the id being searched. After a break it still names the missing view, which the error
    // message then uses.
    int id;
    // Breaking out of this labeled block skips the return and lands on the code that throws.
    missingId: {
      // The root is cast directly rather than searched for, so a root that is not an AppBarLayout
      // fails with ClassCastException instead of the missing-view message.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.banner;
      // findChildViewById searches the root's children. A view that has the id but is of another
      // type fails the cast at this assignment.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCreated;
      CornerImageView ivCreated = ViewBindings.findChildViewById(rootView, id);
      if (ivCreated == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivV;
      ImageView ivV = ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.likeSvgaView;
      SVGAImageView likeSvgaView = ViewBindings.findChildViewById(rootView, id);
      if (likeSvgaView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toobar;
      Toolbar toobar = ViewBindings.findChildViewById(rootView, id);
      if (toobar == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvCreated;
      TextView tvCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvCreated == null) {
        break missingId;
      }

      id = R.id.tvCreatedName;
      TextView tvCreatedName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedName == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.vLike;
      View vLike = ViewBindings.findChildViewById(rootView, id);
      if (vLike == null) {
        break missingId;
      }

      // Reached only when all 21 child lookups found a view.
      return new ActivityAiInfoHeadAuditBinding((AppBarLayout) rootView, appBar, banner,
          collapsingToolbarLayout, ivBack, ivCreated, ivLevel, ivLike, ivV, ivVip, likeSvgaView,
          tabLayout, toobar, tvBrief, tvCreated, tvCreatedName, tvLike, tvName, tvReport, tvShare,
          tvTitle, v1, vLike);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
