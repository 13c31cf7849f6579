/*
 * Attaches the detail screen's views and click handlers to a Book_DetailActivity, then clears
 * those references when unbound. bind looks up each view by its R.id in source through the
 * ButterKnife Finder and casts it to the target field's type. Clickable views also get a
 * DebouncingOnClickListener that calls the matching method on target. unbind nulls the same
 * twenty-five fields that bind filled, so bind must run first. unbind leaves the click listeners
 * on the views.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book;

import android.view.View;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * The bound T reaches the fields and handler methods through the type parameter, so subclasses of
 * Book_DetailActivity can reuse this binder; the fields and methods must stay visible from this
 * package.
 */
public class Book_DetailActivity$$ViewBinder<T extends com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; the listeners capture the final target, not view, so
    // reassigning it does not change which method a click calls.
    View view;
    view = finder.findRequiredView(source, R.id.bookDetail_main_layout, "field 'bookDetail_main_layout'");
    // castView converts to the declared field type, so a layout widget of a different class fails
    // here during binding rather than later at first use.
    target.bookDetail_main_layout = finder.castView(view, R.id.bookDetail_main_layout, "field 'bookDetail_main_layout'");
    view = finder.findRequiredView(source, R.id.bookDetail_img, "field 'bookDetail_img'");
    target.bookDetail_img = finder.castView(view, R.id.bookDetail_img, "field 'bookDetail_img'");
    view = finder.findRequiredView(source, R.id.bookDetail_name, "field 'bookDetail_name'");
    target.bookDetail_name = finder.castView(view, R.id.bookDetail_name, "field 'bookDetail_name'");
    view = finder.findRequiredView(source, R.id.bookDetail_tag, "field 'bookDetail_tag'");
    target.bookDetail_tag = finder.castView(view, R.id.bookDetail_tag, "field 'bookDetail_tag'");
    view = finder.findRequiredView(source, R.id.bookDetail_readNumber, "field 'bookDetail_readNumber'");
    target.bookDetail_readNumber = finder.castView(view, R.id.bookDetail_readNumber, "field 'bookDetail_readNumber'");
    view = finder.findRequiredView(source, R.id.bookDetail_textNumber, "field 'bookDetail_textNumber'");
    target.bookDetail_textNumber = finder.castView(view, R.id.bookDetail_textNumber, "field 'bookDetail_textNumber'");
    view = finder.findRequiredView(source, R.id.bookDetail_timeNumber, "field 'bookDetail_timeNumber'");
    target.bookDetail_timeNumber = finder.castView(view, R.id.bookDetail_timeNumber, "field 'bookDetail_timeNumber'");
    view = finder.findRequiredView(source, R.id.bookDetail_author_img, "field 'bookDetail_author_img'");
    target.bookDetail_author_img = finder.castView(view, R.id.bookDetail_author_img, "field 'bookDetail_author_img'");
    view = finder.findRequiredView(source, R.id.bookDetail_author_name, "field 'bookDetail_author_name'");
    target.bookDetail_author_name = finder.castView(view, R.id.bookDetail_author_name, "field 'bookDetail_author_name'");
    view = finder.findRequiredView(source, R.id.bookDetail_author_id, "field 'bookDetail_author_id'");
    target.bookDetail_author_id = finder.castView(view, R.id.bookDetail_author_id, "field 'bookDetail_author_id'");
    view = finder.findRequiredView(source, R.id.bookDetail_author_lv, "field 'bookDetail_author_lv'");
    target.bookDetail_author_lv = finder.castView(view, R.id.bookDetail_author_lv, "field 'bookDetail_author_lv'");
    view = finder.findRequiredView(source, R.id.bookDetail_num_dj, "field 'bookDetail_num_dj'");
    target.bookDetail_num_dj = finder.castView(view, R.id.bookDetail_num_dj, "field 'bookDetail_num_dj'");
    view = finder.findRequiredView(source, R.id.bookDetail_num_sc, "field 'bookDetail_num_sc'");
    target.bookDetail_num_sc = finder.castView(view, R.id.bookDetail_num_sc, "field 'bookDetail_num_sc'");
    view = finder.findRequiredView(source, R.id.bookDetail_num_gz, "field 'bookDetail_num_gz'");
    target.bookDetail_num_gz = finder.castView(view, R.id.bookDetail_num_gz, "field 'bookDetail_num_gz'");
    view = finder.findRequiredView(source, R.id.bookDetail_num_fx, "field 'bookDetail_num_fx'");
    target.bookDetail_num_fx = finder.castView(view, R.id.bookDetail_num_fx, "field 'bookDetail_num_fx'");
    view = finder.findRequiredView(source, R.id.bookDetail_book_intro, "field 'bookDetail_book_intro'");
    target.bookDetail_book_intro = finder.castView(view, R.id.bookDetail_book_intro, "field 'bookDetail_book_intro'");
    view = finder.findRequiredView(source, R.id.book_detail_bookTag, "field 'book_detail_bookTag'");
    target.book_detail_bookTag = finder.castView(view, R.id.book_detail_bookTag, "field 'book_detail_bookTag'");
    view = finder.findRequiredView(source, R.id.book_detail_book_mulu, "field 'book_detail_book_mulu'");
    target.book_detail_book_mulu = finder.castView(view, R.id.book_detail_book_mulu, "field 'book_detail_book_mulu'");
    // The layout id book_detail_pingLun fills the field book_detail_book_pingLun; the lookup uses
    // the id, and the quoted text names the field.
    view = finder.findRequiredView(source, R.id.book_detail_pingLun, "field 'book_detail_book_pingLun'");
    target.book_detail_book_pingLun = finder.castView(view, R.id.book_detail_pingLun, "field 'book_detail_book_pingLun'");
    view = finder.findRequiredView(source, R.id.book_detail_lv, "field 'book_detail_lv'");
    target.book_detail_lv = finder.castView(view, R.id.book_detail_lv, "field 'book_detail_lv'");
    view = finder.findRequiredView(source, R.id.book_detail_zanNumber, "field 'book_detail_zanNumber'");
    target.book_detail_zanNumber = finder.castView(view, R.id.book_detail_zanNumber, "field 'book_detail_zanNumber'");
    // This view is both stored in a field and made clickable, so its description names both uses.
    view = finder.findRequiredView(source, R.id.book_detail_unZan_layout, "field 'book_detail_unZan_layout' and method 'Go_Zan'");
    target.book_detail_unZan_layout = finder.castView(view, R.id.book_detail_unZan_layout, "field 'book_detail_unZan_layout'");
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run on the main thread, so a fast double tap yields one Go_Zan call.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Go_Zan();
      }
    });
    // The liked layout gets Cancel_Zan; the activity shows one of the two like layouts at a time,
    // so a tap reaches only the handler that matches the current state.
    view = finder.findRequiredView(source, R.id.book_detail_zan_layout, "field 'book_detail_zan_layout' and method 'Cancel_Zan'");
    target.book_detail_zan_layout = finder.castView(view, R.id.book_detail_zan_layout, "field 'book_detail_zan_layout'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Cancel_Zan();
      }
    });
    view = finder.findRequiredView(source, R.id.book_detail_sv, "field 'book_detail_sv'");
    target.book_detail_sv = finder.castView(view, R.id.book_detail_sv, "field 'book_detail_sv'");
    view = finder.findRequiredView(source, R.id.bookDetail_title, "field 'bookDetail_title'");
    target.bookDetail_title = finder.castView(view, R.id.bookDetail_title, "field 'bookDetail_title'");
    // Views bound only for clicks are not kept in a field, so unbind has nothing of theirs to
    // clear.
    view = finder.findRequiredView(source, R.id.bookDetail_author_layout, "method 'Go_AuthorDetail'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Go_AuthorDetail();
      }
    });
    view = finder.findRequiredView(source, R.id.book_detail_book_mulu_layout, "method 'Go_BookList'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Go_BookList();
      }
    });
    view = finder.findRequiredView(source, R.id.book_detail_book_pingLun_layout, "method 'Go_Comment'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Go_Comment();
      }
    });
    view = finder.findRequiredView(source, R.id.book_detail_huXiaKa_layout, "method 'Go_Card'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Go_Card();
      }
    });
    view = finder.findRequiredView(source, R.id.book_detail_read_go, "method 'Go_Read'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Go_Read();
      }
    });
    // The id contains a double underscore and must match the layout id exactly as written.
    view = finder.findRequiredView(source, R.id.bookDetail__report, "method 'Report'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Report();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fenxiang, "method 'FenXiang'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.FenXiang();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shoucang, "method 'ShouCang'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.ShouCang();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_xiazai, "method 'XiaZai'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.XiaZai();
      }
    });
    // The back view calls Back, which finishes the activity.
    view = finder.findRequiredView(source, R.id.book_detail_back_tv, "method 'Back'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Back();
      }
    });
  }

  /**
   * Only the stored fields are nulled. After this runs, code in the activity that touches them,
   * such as a network reply arriving later in onSuccess, would find null.
   */
  @Override
  public void unbind(T target) {
    target.bookDetail_main_layout = null;
    target.bookDetail_img = null;
    target.bookDetail_name = null;
    target.bookDetail_tag = null;
    target.bookDetail_readNumber = null;
    target.bookDetail_textNumber = null;
    target.bookDetail_timeNumber = null;
    target.bookDetail_author_img = null;
    target.bookDetail_author_name = null;
    target.bookDetail_author_id = null;
    target.bookDetail_author_lv = null;
    target.bookDetail_num_dj = null;
    target.bookDetail_num_sc = null;
    target.bookDetail_num_gz = null;
    target.bookDetail_num_fx = null;
    target.bookDetail_book_intro = null;
    target.book_detail_bookTag = null;
    target.book_detail_book_mulu = null;
    target.book_detail_book_pingLun = null;
    target.book_detail_lv = null;
    target.book_detail_zanNumber = null;
    target.book_detail_unZan_layout = null;
    target.book_detail_zan_layout = null;
    target.book_detail_sv = null;
    target.bookDetail_title = null;
  }
}
