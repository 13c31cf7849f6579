/*
 * Binds the author profile layout to an Author_InfoActivity: bind looks up each view by id, stores
 * most of them in the target's fields and attaches listeners that forward to the target's handler
 * methods. Field lookups and listener wiring share one local variable, so each listener is set on
 * the view fetched just before it. Seven clickable views are wired only to methods and are never
 * stored. unbind only nulls the stored fields and does not detach any listener.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * Generic over the activity type, so one binder also serves subclasses of Author_InfoActivity and
 * can assign their package-visible fields directly.
 */
public class Author_InfoActivity$$ViewBinder<T extends Author_InfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is missing from
        // the inflated layout, so every id bound here must exist in the layout.
        view = finder.findRequiredView(source, R.id.author_detail_no_data, "field 'empty'");
        // The empty view is stored as a plain View, so no cast is needed, unlike the typed fields
        // that follow.
        target.empty = view;
        view = finder.findRequiredView(source, R.id.author_detail_RefreshLayout, "field 'pullToRefreshView'");
        // castView converts the found view to the declared field type and reports the quoted field
        // if the view has a different class.
        target.pullToRefreshView = finder.castView(view, R.id.author_detail_RefreshLayout, "field 'pullToRefreshView'");
        view = finder.findRequiredView(source, R.id.author_detail_title_layout, "field 'author_detail_title_layout'");
        target.author_detail_title_layout = finder.castView(view, R.id.author_detail_title_layout, "field 'author_detail_title_layout'");
        view = finder.findRequiredView(source, R.id.author_detail_fs, "field 'author_detail_fs'");
        target.author_detail_fs = finder.castView(view, R.id.author_detail_fs, "field 'author_detail_fs'");
        view = finder.findRequiredView(source, R.id.author_detail_gz, "field 'author_detail_gz'");
        target.author_detail_gz = finder.castView(view, R.id.author_detail_gz, "field 'author_detail_gz'");
        view = finder.findRequiredView(source, R.id.author_detail_ly, "field 'author_detail_ly'");
        target.author_detail_ly = finder.castView(view, R.id.author_detail_ly, "field 'author_detail_ly'");
        view = finder.findRequiredView(source, R.id.author_detail_title_img, "field 'author_detail_title_img'");
        target.author_detail_title_img = finder.castView(view, R.id.author_detail_title_img, "field 'author_detail_title_img'");
        view = finder.findRequiredView(source, R.id.author_detail_name, "field 'author_detail_name'");
        target.author_detail_name = finder.castView(view, R.id.author_detail_name, "field 'author_detail_name'");
        view = finder.findRequiredView(source, R.id.author_detail_lv, "field 'author_detail_lv'");
        target.author_detail_lv = finder.castView(view, R.id.author_detail_lv, "field 'author_detail_lv'");
        view = finder.findRequiredView(source, R.id.author_detail_mp, "field 'author_detail_mp'");
        target.author_detail_mp = finder.castView(view, R.id.author_detail_mp, "field 'author_detail_mp'");
        view = finder.findRequiredView(source, R.id.author_detail_id, "field 'author_detail_id'");
        target.author_detail_id = finder.castView(view, R.id.author_detail_id, "field 'author_detail_id'");
        view = finder.findRequiredView(source, R.id.author_detail_hl, "field 'author_detail_hl'");
        target.author_detail_hl = finder.castView(view, R.id.author_detail_hl, "field 'author_detail_hl'");
        view = finder.findRequiredView(source, R.id.author_detail_rp, "field 'author_detail_rp'");
        target.author_detail_rp = finder.castView(view, R.id.author_detail_rp, "field 'author_detail_rp'");
        // This id is bound both to a field and to a method, which is why the description names
        // both.
        view = finder.findRequiredView(source, R.id.author_detail_radioButton_zuoPin, "field 'author_detail_radioButton_zuoPin' and method 'ClickOne'");
        target.author_detail_radioButton_zuoPin = finder.castView(view, R.id.author_detail_radioButton_zuoPin, "field 'author_detail_radioButton_zuoPin'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0,
                                         boolean p1) {
                target.ClickOne(p1);
            }

        });
        // The second tab uses the same pattern; checking one radio button in a group unchecks the
        // other, so the two handlers alternate.
        view = finder.findRequiredView(source, R.id.author_detail_radioButton_dongTai, "field 'author_detail_radioButton_dongTai' and method 'ClickTwo'");
        target.author_detail_radioButton_dongTai = finder.castView(view, R.id.author_detail_radioButton_dongTai, "field 'author_detail_radioButton_dongTai'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0,
                                         boolean p1) {
                target.ClickTwo(p1);
            }

        });
        // The view with id bottom_gz calls UnGz and bottom_unGz calls GZ. The activity shows
        // bottom_gz while the author is already followed, so a tap on the visible button sends the
        // opposite action.
        view = finder.findRequiredView(source, R.id.author_detail_bottom_gz, "field 'author_detail_bottom_gz' and method 'UnGz'");
        target.author_detail_bottom_gz = finder.castView(view, R.id.author_detail_bottom_gz, "field 'author_detail_bottom_gz'");
        // ButterKnife's debouncing listener ignores further clicks until its posted re-enable
        // runs, so a quick double tap reaches the target method only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.UnGz();
            }
        });
        view = finder.findRequiredView(source, R.id.author_detail_bottom_unGz, "field 'author_detail_bottom_unGz' and method 'GZ'");
        target.author_detail_bottom_unGz = finder.castView(view, R.id.author_detail_bottom_unGz, "field 'author_detail_bottom_unGz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.GZ();
            }
        });
        view = finder.findRequiredView(source, R.id.author_detail_listView, "field 'author_detail_listView'");
        target.author_detail_listView = finder.castView(view, R.id.author_detail_listView, "field 'author_detail_listView'");
        // The dynamics "view all" layout is stored as a field so the activity can show or hide it
        // when tabs change, and it is also clickable.
        view = finder.findRequiredView(source, R.id.author_detail_all_layout, "field 'author_detail_all_layout' and method 'GoDynamicList'");
        target.author_detail_all_layout = finder.castView(view, R.id.author_detail_all_layout, "field 'author_detail_all_layout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.GoDynamicList();
            }
        });
        view = finder.findRequiredView(source, R.id.author_detail_bottom_layout, "field 'author_detail_bottom_layout'");
        target.author_detail_bottom_layout = finder.castView(view, R.id.author_detail_bottom_layout, "field 'author_detail_bottom_layout'");
        // From here on the views are wired only to methods and get no field, so unbind has nothing
        // of theirs to clear.
        view = finder.findRequiredView(source, R.id.author_detail_grzl_layout, "method 'Go_AuthorInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Go_AuthorInfo();
            }
        });
        view = finder.findRequiredView(source, R.id.author_detail_xunZ_layout, "method 'Go_Xun'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Go_Xun();
            }
        });
        view = finder.findRequiredView(source, R.id.author_detail_card_layout, "method 'Go_Card'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Go_Card();
            }
        });
        view = finder.findRequiredView(source, R.id.author_detail_title_fensi, "method 'Go_Fensi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Go_Fensi();
            }
        });
        view = finder.findRequiredView(source, R.id.author_detail_title_guanzhu, "method 'Go_Guanzhu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Go_Guanzhu();
            }
        });
        view = finder.findRequiredView(source, R.id.author_detail_back_tv, "method 'Back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Back();
            }
        });
        view = finder.findRequiredView(source, R.id.author_detail_title_liuY_layout, "method 'Go_LY'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Go_LY();
            }
        });
    }

    /**
     * Nulls all twenty stored view fields. Listeners stay on the views, so a click after unbind
     * still calls into the target.
     */
    @Override
    public void unbind(T target) {
        target.empty = null;
        target.pullToRefreshView = null;
        target.author_detail_title_layout = null;
        target.author_detail_fs = null;
        target.author_detail_gz = null;
        target.author_detail_ly = null;
        target.author_detail_title_img = null;
        target.author_detail_name = null;
        target.author_detail_lv = null;
        target.author_detail_mp = null;
        target.author_detail_id = null;
        target.author_detail_hl = null;
        target.author_detail_rp = null;
        target.author_detail_radioButton_zuoPin = null;
        target.author_detail_radioButton_dongTai = null;
        target.author_detail_bottom_gz = null;
        target.author_detail_bottom_unGz = null;
        target.author_detail_listView = null;
        target.author_detail_all_layout = null;
        target.author_detail_bottom_layout = null;
    }
}
