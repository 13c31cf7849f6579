/*
 * Binds the activity's nineteen view fields from its layout, attaches click handlers to five
 * views, and clears those fields again on unbind. bind looks up each id with findRequiredView,
 * casts the view to the field's type with castView, and stores it on the target. The description
 * string passed with each lookup names the field or method, and ButterKnife uses it in the error
 * it raises when a view is missing. Each listener is a DebouncingOnClickListener that forwards to
 * a method on the same target, so taps reach the activity's handlers. unbind nulls every field
 * bind assigned but leaves the listeners on the views.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book.comment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * T can be the activity or any subclass of it. The binder writes the activity's fields and calls
 * its handler methods directly, so those members must stay non-private for this class to compile.
 */
public class Book_Comment_DetailActivity$$ViewBinder<T extends Book_Comment_DetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id looked up here must exist in source's view hierarchy, because findRequiredView fails
   * on a missing view. castView then checks that the found view matches the field's declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The view variable is reused for each lookup. Each setOnClickListener call applies to the
    // view found just before it, so a lookup and its listener must stay together.
    View view;
    view = finder.findRequiredView(source, R.id.book_commentDetail_refresh, "field 'book_commentDetail_refresh'");
    target.book_commentDetail_refresh = finder.castView(view, R.id.book_commentDetail_refresh, "field 'book_commentDetail_refresh'");
    view = finder.findRequiredView(source, R.id.book_commentDetail_sv, "field 'book_commentDetail_sv'");
    target.book_commentDetail_sv = finder.castView(view, R.id.book_commentDetail_sv, "field 'book_commentDetail_sv'");
    view = finder.findRequiredView(source, R.id.book_commentDetail_name, "field 'book_commentDetail_name'");
    target.book_commentDetail_name = finder.castView(view, R.id.book_commentDetail_name, "field 'book_commentDetail_name'");
    view = finder.findRequiredView(source, R.id.book_commentDetail_img, "field 'book_commentDetail_img'");
    target.book_commentDetail_img = finder.castView(view, R.id.book_commentDetail_img, "field 'book_commentDetail_img'");
    view = finder.findRequiredView(source, R.id.book_commentDetail_time, "field 'book_commentDetail_time'");
    target.book_commentDetail_time = finder.castView(view, R.id.book_commentDetail_time, "field 'book_commentDetail_time'");
    view = finder.findRequiredView(source, R.id.book_commentDetail_content, "field 'book_commentDetail_content'");
    target.book_commentDetail_content = finder.castView(view, R.id.book_commentDetail_content, "field 'book_commentDetail_content'");
    view = finder.findRequiredView(source, R.id.book_commentDetail_zhangjie, "field 'book_commentDetail_zhangjie'");
    target.book_commentDetail_zhangjie = finder.castView(view, R.id.book_commentDetail_zhangjie, "field 'book_commentDetail_zhangjie'");
    view = finder.findRequiredView(source, R.id.book_commentDetail_zan_layout, "field 'book_commentDetail_zan_layout'");
    target.book_commentDetail_zan_layout = finder.castView(view, R.id.book_commentDetail_zan_layout, "field 'book_commentDetail_zan_layout'");
    // This description names both the field and Cancel_Zan because this one view is stored in a
    // field and also gets a click handler.
    view = finder.findRequiredView(source, R.id.book_commentDetail_zan, "field 'book_commentDetail_zan' and method 'Cancel_Zan'");
    target.book_commentDetail_zan = finder.castView(view, R.id.book_commentDetail_zan, "field 'book_commentDetail_zan'");
    // The debouncing listener drops a second click that arrives before the first has finished
    // being handled. A quick double tap therefore normally sends only one unlike request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // The zan icon is visible only when the comment is already liked, so tapping it cancels
        // the like.
        target.Cancel_Zan();
      }
    });
    view = finder.findRequiredView(source, R.id.book_commentDetail_unZan, "field 'book_commentDetail_unZan' and method 'Click_Zan'");
    target.book_commentDetail_unZan = finder.castView(view, R.id.book_commentDetail_unZan, "field 'book_commentDetail_unZan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // The unZan icon is visible only when the comment is not yet liked, so tapping it sends a
        // like.
        target.Click_Zan();
      }
    });
    view = finder.findRequiredView(source, R.id.book_commentDetail_zanNumber, "field 'book_commentDetail_zanNumber'");
    target.book_commentDetail_zanNumber = finder.castView(view, R.id.book_commentDetail_zanNumber, "field 'book_commentDetail_zanNumber'");
    view = finder.findRequiredView(source, R.id.book_commentDetail_comment_layout, "field 'book_commentDetail_comment_layout'");
    target.book_commentDetail_comment_layout = finder.castView(view, R.id.book_commentDetail_comment_layout, "field 'book_commentDetail_comment_layout'");
    view = finder.findRequiredView(source, R.id.book_commentDetail_ed, "field 'book_commentDetail_ed'");
    target.book_commentDetail_ed = finder.castView(view, R.id.book_commentDetail_ed, "field 'book_commentDetail_ed'");
    view = finder.findRequiredView(source, R.id.book_commentDetail_commentNumber, "field 'book_commentDetail_commentNumber'");
    target.book_commentDetail_commentNumber = finder.castView(view, R.id.book_commentDetail_commentNumber, "field 'book_commentDetail_commentNumber'");
    view = finder.findRequiredView(source, R.id.book_commentDetail_zanGuo, "field 'book_commentDetail_zanGuo'");
    target.book_commentDetail_zanGuo = finder.castView(view, R.id.book_commentDetail_zanGuo, "field 'book_commentDetail_zanGuo'");
    view = finder.findRequiredView(source, R.id.book_commentDetail_huiFu, "field 'book_commentDetail_huiFu'");
    target.book_commentDetail_huiFu = finder.castView(view, R.id.book_commentDetail_huiFu, "field 'book_commentDetail_huiFu'");
    view = finder.findRequiredView(source, R.id.book_commentDetail_lv, "field 'book_commentDetail_lv'");
    target.book_commentDetail_lv = finder.castView(view, R.id.book_commentDetail_lv, "field 'book_commentDetail_lv'");
    view = finder.findRequiredView(source, R.id.book_comment_zan_img_group, "field 'book_comment_zan_img_group'");
    target.book_comment_zan_img_group = finder.castView(view, R.id.book_comment_zan_img_group, "field 'book_comment_zan_img_group'");
    view = finder.findRequiredView(source, R.id.book_comment_detail_layout, "field 'book_comment_detail_layout'");
    target.book_comment_detail_layout = finder.castView(view, R.id.book_comment_detail_layout, "field 'book_comment_detail_layout'");
    // This view is looked up only so a click handler can be attached; no field is stored for it.
    view = finder.findRequiredView(source, R.id.comment_detail_sendMessage, "method 'sengMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // sengMessage hands off to the activity's reply flow, which checks login and input before
        // sending.
        target.sengMessage();
      }
    });
    view = finder.findRequiredView(source, R.id.book_commentDetail_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // Back closes the activity.
        target.Back();
      }
    });
    view = finder.findRequiredView(source, R.id.comment_detail_report, "method 'Go_PopupReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // Go_PopupReport opens the report choice popup.
        target.Go_PopupReport();
      }
    });
  }

  /**
   * unbind nulls each field bind set, so the activity no longer holds these views. The activity
   * must not read these fields after unbind.
   */
  @Override
  public void unbind(T target) {
    target.book_commentDetail_refresh = null;
    target.book_commentDetail_sv = null;
    target.book_commentDetail_name = null;
    target.book_commentDetail_img = null;
    target.book_commentDetail_time = null;
    target.book_commentDetail_content = null;
    target.book_commentDetail_zhangjie = null;
    target.book_commentDetail_zan_layout = null;
    target.book_commentDetail_zan = null;
    target.book_commentDetail_unZan = null;
    target.book_commentDetail_zanNumber = null;
    target.book_commentDetail_comment_layout = null;
    target.book_commentDetail_ed = null;
    target.book_commentDetail_commentNumber = null;
    target.book_commentDetail_zanGuo = null;
    target.book_commentDetail_huiFu = null;
    target.book_commentDetail_lv = null;
    target.book_comment_zan_img_group = null;
    target.book_comment_detail_layout = null;
  }
}
