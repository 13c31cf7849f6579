/*
 * Connects Fragment_five's view fields and click handlers to the views of its layout through
 * ButterKnife's Finder. bind looks up each required view by resource id in the source, casts it to
 * the field's type and stores it on the target. It then attaches a debouncing click listener to
 * each clickable id, and each listener forwards to the matching fragment method. unbind nulls the
 * stored view fields but leaves the listeners on the views. bind has to run after the layout
 * exists and before the fragment reads any bound field.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * Bounded by Fragment_five rather than fixed to it, so the same binder also fills the fields of a
 * subclass instance.
 */
public class Fragment_five$$ViewBinder<T extends Fragment_five> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, because each view is needed only until it
    // is stored or given a listener.
    View view;
    // findRequiredView fails with an exception when the id is absent from source, and the quoted
    // description names the field in that error, so a missing view surfaces here instead of as a
    // later null.
    view = finder.findRequiredView(source, R.id.fragment_five_viewflow, "field 'mViewFlow'");
    // castView casts to the declared field type, so if the layout uses a different widget class
    // for this id, binding fails at this point and the error names the field.
    target.mViewFlow = finder.castView(view, R.id.fragment_five_viewflow, "field 'mViewFlow'");
    view = finder.findRequiredView(source, R.id.framelayout, "field 'framelayout'");
    target.framelayout = finder.castView(view, R.id.framelayout, "field 'framelayout'");
    view = finder.findRequiredView(source, R.id.fragment_five_viewflowindic, "field 'mFlowIndicator'");
    target.mFlowIndicator = finder.castView(view, R.id.fragment_five_viewflowindic, "field 'mFlowIndicator'");
    // Both the logged-out and logged-in panels are bound, because the fragment switches their
    // visibility back and forth instead of inflating either one on demand.
    view = finder.findRequiredView(source, R.id.fragment_five_no_login_layout, "field 'fragment_five_no_login_layout'");
    target.fragment_five_no_login_layout = finder.castView(view, R.id.fragment_five_no_login_layout, "field 'fragment_five_no_login_layout'");
    view = finder.findRequiredView(source, R.id.fragment_five_login_layout, "field 'fragment_five_login_layout'");
    target.fragment_five_login_layout = finder.castView(view, R.id.fragment_five_login_layout, "field 'fragment_five_login_layout'");
    view = finder.findRequiredView(source, R.id.fragment_five_login_img, "field 'fragment_five_login_img'");
    target.fragment_five_login_img = finder.castView(view, R.id.fragment_five_login_img, "field 'fragment_five_login_img'");
    view = finder.findRequiredView(source, R.id.fragment_five_login_name, "field 'fragment_five_login_name'");
    target.fragment_five_login_name = finder.castView(view, R.id.fragment_five_login_name, "field 'fragment_five_login_name'");
    view = finder.findRequiredView(source, R.id.fragment_five_login_sign, "field 'fragment_five_login_sign'");
    target.fragment_five_login_sign = finder.castView(view, R.id.fragment_five_login_sign, "field 'fragment_five_login_sign'");
    view = finder.findRequiredView(source, R.id.fragment_five_login_fansCount, "field 'fragment_five_login_fansCount'");
    target.fragment_five_login_fansCount = finder.castView(view, R.id.fragment_five_login_fansCount, "field 'fragment_five_login_fansCount'");
    view = finder.findRequiredView(source, R.id.fragment_five_login_gzCount, "field 'fragment_five_login_gzCount'");
    target.fragment_five_login_gzCount = finder.castView(view, R.id.fragment_five_login_gzCount, "field 'fragment_five_login_gzCount'");
    // Clickable views are only looked up and never stored; the description names the handler
    // method in case the id is missing.
    view = finder.findRequiredView(source, R.id.fragment_five_no_login_go_layout, "method 'go_Login'");
    // DebouncingOnClickListener ignores further clicks until the re-enable step posted by the
    // current click has run, so a quick double tap starts one screen instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is captured as final, so the listener calls into the exact fragment instance that
        // was bound.
        target.go_Login();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_five_login_go_layout, "method 'Go_ChangeInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_ChangeInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_five_fenshi, "method 'Go_FenShi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_FenShi();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_five_guanzhu, "method 'Go_GuanZhu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_GuanZhu();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_five_login_item_layout2, "method 'Go_FriendDynamic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_FriendDynamic();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_five_login_item_layout3, "method 'Go_PersonInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_PersonInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_five_login_item_layout4, "method 'Go_card'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_card();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_five_login_item_layout5, "method 'Go_UUBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_UUBank();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_five_login_item_layout6, "method 'Go_record'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_record();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_five_login_item_layout7, "method 'Go_reward'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_reward();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_five_login_item_layout8, "method 'Go_mall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_mall();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_five_login_item_layout10, "method 'Go_about'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_about();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_five_login_item_layout1, "method 'Go_Message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_Message();
      }
    });
    // The sign-out item gets the same debouncing, so a double tap cannot stack two confirmation
    // dialogs.
    view = finder.findRequiredView(source, R.id.fragment_five_login_item_layout9, "method 'Login_Out'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Login_Out();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mViewFlow = null;
    target.framelayout = null;
    target.mFlowIndicator = null;
    target.fragment_five_no_login_layout = null;
    target.fragment_five_login_layout = null;
    target.fragment_five_login_img = null;
    target.fragment_five_login_name = null;
    target.fragment_five_login_sign = null;
    target.fragment_five_login_fansCount = null;
    target.fragment_five_login_gzCount = null;
  }
}
