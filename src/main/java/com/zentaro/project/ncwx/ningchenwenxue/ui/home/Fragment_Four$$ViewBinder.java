/*
 * Connects Fragment_Four to its inflated layout. bind looks up each required view by id in source,
 * casts it to the declared type of the matching field, and stores it on the target. It then
 * attaches check-change and click listeners that forward to the fragment's handler methods. unbind
 * clears the stored fields again. bind must run before the fragment touches any bound field or
 * handler, and unbind only after its views are no longer in use.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * Typed on T so the same binder accepts Fragment_Four or a subclass. The fields it writes are
 * package-private in the fragment, which is reachable here because both classes share a package.
 */
public class Fragment_Four$$ViewBinder<T extends com.zentaro.project.ncwx.ningchenwenxue.ui.home.Fragment_Four> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and each block overwrites it. A listener must therefore
    // be attached to the view before the next findRequiredView replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.fragment_four_rb_one, "field 'fragment_four_rb_one' and method 'RB_One'");
    // castView converts the view to the field's type. A layout view of the wrong class fails here
    // with the description, instead of failing where the field is first used.
    target.fragment_four_rb_one = finder.castView(view, R.id.fragment_four_rb_one, "field 'fragment_four_rb_one'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        // This listener fires on both checking and unchecking, so RB_One also receives false when
        // the other radio button takes the check. The fragment only acts on true.
        @Override
        public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.RB_One(p1);
        }
      });
    // The second tab button mirrors the first and routes its checked state to RB_Two.
    view = finder.findRequiredView(source, R.id.fragment_four_rb_two, "field 'fragment_four_rb_two' and method 'RB_Two'");
    target.fragment_four_rb_two = finder.castView(view, R.id.fragment_four_rb_two, "field 'fragment_four_rb_two'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.RB_Two(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_fragment_four_cangku, "field 'tv_fragment_four_cangku' and method 'CangKu'");
    target.tv_fragment_four_cangku = finder.castView(view, R.id.tv_fragment_four_cangku, "field 'tv_fragment_four_cangku'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run its posted reset. So rapid repeat taps reach CangKu and the handlers below only
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.CangKu();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_fragment_four_one, "field 'rl_fragment_four_one'");
    // The field is typed as plain View, so the found view is assigned directly without castView.
    target.rl_fragment_four_one = view;
    // From here down to lv_gua, the lookups only store fields. Their text and adapters are filled
    // later by the fragment's init methods.
    view = finder.findRequiredView(source, R.id.tv_gua_dengji, "field 'tv_gua_dengji'");
    target.tv_gua_dengji = finder.castView(view, R.id.tv_gua_dengji, "field 'tv_gua_dengji'");
    view = finder.findRequiredView(source, R.id.tv_gua_huoli, "field 'tv_gua_huoli'");
    target.tv_gua_huoli = finder.castView(view, R.id.tv_gua_huoli, "field 'tv_gua_huoli'");
    view = finder.findRequiredView(source, R.id.tv_gua_time, "field 'tv_gua_time'");
    target.tv_gua_time = finder.castView(view, R.id.tv_gua_time, "field 'tv_gua_time'");
    view = finder.findRequiredView(source, R.id.ll_gua_mfjs, "field 'll_gua_mfjs'");
    target.ll_gua_mfjs = finder.castView(view, R.id.ll_gua_mfjs, "field 'll_gua_mfjs'");
    view = finder.findRequiredView(source, R.id.tv_gua_mfjs_time, "field 'tv_gua_mfjs_time'");
    target.tv_gua_mfjs_time = finder.castView(view, R.id.tv_gua_mfjs_time, "field 'tv_gua_mfjs_time'");
    // The same id feeds both the field btn_gua_mfjs and a handler method of the same name. The
    // field keeps the Button and the listener calls the method.
    view = finder.findRequiredView(source, R.id.btn_gua_mfjs, "field 'btn_gua_mfjs' and method 'btn_gua_mfjs'");
    target.btn_gua_mfjs = finder.castView(view, R.id.btn_gua_mfjs, "field 'btn_gua_mfjs'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.btn_gua_mfjs();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_gua_uu, "field 'tv_gua_uu'");
    target.tv_gua_uu = finder.castView(view, R.id.tv_gua_uu, "field 'tv_gua_uu'");
    view = finder.findRequiredView(source, R.id.tv_gua_zuanshi, "field 'tv_gua_zuanshi'");
    target.tv_gua_zuanshi = finder.castView(view, R.id.tv_gua_zuanshi, "field 'tv_gua_zuanshi'");
    view = finder.findRequiredView(source, R.id.tv_gua_bangdingUU, "field 'tv_gua_bangdingUU'");
    target.tv_gua_bangdingUU = finder.castView(view, R.id.tv_gua_bangdingUU, "field 'tv_gua_bangdingUU'");
    view = finder.findRequiredView(source, R.id.tv_gua_money, "field 'tv_gua_money'");
    target.tv_gua_money = finder.castView(view, R.id.tv_gua_money, "field 'tv_gua_money'");
    view = finder.findRequiredView(source, R.id.tv_gua_foodstuff, "field 'tv_gua_foodstuff'");
    target.tv_gua_foodstuff = finder.castView(view, R.id.tv_gua_foodstuff, "field 'tv_gua_foodstuff'");
    view = finder.findRequiredView(source, R.id.tv_gua_gold, "field 'tv_gua_gold'");
    target.tv_gua_gold = finder.castView(view, R.id.tv_gua_gold, "field 'tv_gua_gold'");
    view = finder.findRequiredView(source, R.id.lv_gua, "field 'lv_gua'");
    target.lv_gua = finder.castView(view, R.id.lv_gua, "field 'lv_gua'");
    view = finder.findRequiredView(source, R.id.ll_fgfour_no_data, "field 'll_fgfour_no_data'");
    target.ll_fgfour_no_data = finder.castView(view, R.id.ll_fgfour_no_data, "field 'll_fgfour_no_data'");
    // Clicks only reach btn_gua_ksgj() while the button is enabled. The fragment's initView
    // disables it.
    view = finder.findRequiredView(source, R.id.btn_gua_ksgj, "field 'btn_gua_ksgj' and method 'btn_gua_ksgj'");
    target.btn_gua_ksgj = finder.castView(view, R.id.btn_gua_ksgj, "field 'btn_gua_ksgj'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.btn_gua_ksgj();
        }
      });
    // The field and handler names differ here: tapping btn_gua_lqhl runs guaDaiLingQu.
    view = finder.findRequiredView(source, R.id.btn_gua_lqhl, "field 'btn_gua_lqhl' and method 'guaDaiLingQu'");
    target.btn_gua_lqhl = finder.castView(view, R.id.btn_gua_lqhl, "field 'btn_gua_lqhl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.guaDaiLingQu();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_gua_img1, "field 'iv_gua_img1'");
    target.iv_gua_img1 = finder.castView(view, R.id.iv_gua_img1, "field 'iv_gua_img1'");
    view = finder.findRequiredView(source, R.id.iv_gua_img2, "field 'iv_gua_img2'");
    target.iv_gua_img2 = finder.castView(view, R.id.iv_gua_img2, "field 'iv_gua_img2'");
    view = finder.findRequiredView(source, R.id.iv_gua_img3, "field 'iv_gua_img3'");
    target.iv_gua_img3 = finder.castView(view, R.id.iv_gua_img3, "field 'iv_gua_img3'");
    // The layout id is roundProgressBar2 but the field is mRoundProgressBar2. The description
    // names the field, so a lookup error points at it.
    view = finder.findRequiredView(source, R.id.roundProgressBar2, "field 'mRoundProgressBar2'");
    target.mRoundProgressBar2 = finder.castView(view, R.id.roundProgressBar2, "field 'mRoundProgressBar2'");
    view = finder.findRequiredView(source, R.id.rl_fragment_four_two, "field 'rl_fragment_four_two'");
    // Same as the first panel root: a plain View field, so no cast.
    target.rl_fragment_four_two = view;
    // Fields from here to lv_kuang_fangyu belong to the panel under rl_fragment_four_two. They
    // pair name for name with the first panel's fields.
    view = finder.findRequiredView(source, R.id.tv_kuang_dengji, "field 'tv_kuang_dengji'");
    target.tv_kuang_dengji = finder.castView(view, R.id.tv_kuang_dengji, "field 'tv_kuang_dengji'");
    view = finder.findRequiredView(source, R.id.tv_kuang_huoli, "field 'tv_kuang_huoli'");
    target.tv_kuang_huoli = finder.castView(view, R.id.tv_kuang_huoli, "field 'tv_kuang_huoli'");
    view = finder.findRequiredView(source, R.id.tv_kuang_time, "field 'tv_kuang_time'");
    target.tv_kuang_time = finder.castView(view, R.id.tv_kuang_time, "field 'tv_kuang_time'");
    view = finder.findRequiredView(source, R.id.ll_kuang_mfjs, "field 'll_kuang_mfjs'");
    target.ll_kuang_mfjs = finder.castView(view, R.id.ll_kuang_mfjs, "field 'll_kuang_mfjs'");
    view = finder.findRequiredView(source, R.id.tv_kuang_mfjs_time, "field 'tv_kuang_mfjs_time'");
    target.tv_kuang_mfjs_time = finder.castView(view, R.id.tv_kuang_mfjs_time, "field 'tv_kuang_mfjs_time'");
    // btn_kuang_mfjs gets a field only and no listener, unlike btn_gua_mfjs.
    view = finder.findRequiredView(source, R.id.btn_kuang_mfjs, "field 'btn_kuang_mfjs'");
    target.btn_kuang_mfjs = finder.castView(view, R.id.btn_kuang_mfjs, "field 'btn_kuang_mfjs'");
    view = finder.findRequiredView(source, R.id.tv_kuang_uu, "field 'tv_kuang_uu'");
    target.tv_kuang_uu = finder.castView(view, R.id.tv_kuang_uu, "field 'tv_kuang_uu'");
    view = finder.findRequiredView(source, R.id.tv_kuang_zuanshi, "field 'tv_kuang_zuanshi'");
    target.tv_kuang_zuanshi = finder.castView(view, R.id.tv_kuang_zuanshi, "field 'tv_kuang_zuanshi'");
    view = finder.findRequiredView(source, R.id.tv_kuang_bangdingUU, "field 'tv_kuang_bangdingUU'");
    target.tv_kuang_bangdingUU = finder.castView(view, R.id.tv_kuang_bangdingUU, "field 'tv_kuang_bangdingUU'");
    view = finder.findRequiredView(source, R.id.tv_kuang_money, "field 'tv_kuang_money'");
    target.tv_kuang_money = finder.castView(view, R.id.tv_kuang_money, "field 'tv_kuang_money'");
    view = finder.findRequiredView(source, R.id.tv_kuang_foodstuff, "field 'tv_kuang_foodstuff'");
    target.tv_kuang_foodstuff = finder.castView(view, R.id.tv_kuang_foodstuff, "field 'tv_kuang_foodstuff'");
    view = finder.findRequiredView(source, R.id.tv_kuang_gold, "field 'tv_kuang_gold'");
    target.tv_kuang_gold = finder.castView(view, R.id.tv_kuang_gold, "field 'tv_kuang_gold'");
    view = finder.findRequiredView(source, R.id.gv_kuang_left, "field 'gv_kuang_left'");
    target.gv_kuang_left = finder.castView(view, R.id.gv_kuang_left, "field 'gv_kuang_left'");
    view = finder.findRequiredView(source, R.id.gv_kuang_right, "field 'gv_kuang_right'");
    target.gv_kuang_right = finder.castView(view, R.id.gv_kuang_right, "field 'gv_kuang_right'");
    // Each of these three labels gets a click handler that switches which one of ll_fgfour10,
    // ll_fgfour11 and ll_fgfour12 is visible.
    view = finder.findRequiredView(source, R.id.tv_kuang_zjhddhl, "field 'tv_kuang_zjhddhl' and method 'Kuang_Zjhddhl'");
    target.tv_kuang_zjhddhl = finder.castView(view, R.id.tv_kuang_zjhddhl, "field 'tv_kuang_zjhddhl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Kuang_Zjhddhl();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_kuang_gongji, "field 'tv_kuang_gongji' and method 'Kuang_GongJi'");
    target.tv_kuang_gongji = finder.castView(view, R.id.tv_kuang_gongji, "field 'tv_kuang_gongji'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Kuang_GongJi();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_kuang_fangyu, "field 'tv_kuang_fangyu' and method 'Kuang_FangYu'");
    target.tv_kuang_fangyu = finder.castView(view, R.id.tv_kuang_fangyu, "field 'tv_kuang_fangyu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Kuang_FangYu();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_fgfour10, "field 'll_fgfour10'");
    target.ll_fgfour10 = finder.castView(view, R.id.ll_fgfour10, "field 'll_fgfour10'");
    view = finder.findRequiredView(source, R.id.ll_fgfour11, "field 'll_fgfour11'");
    target.ll_fgfour11 = finder.castView(view, R.id.ll_fgfour11, "field 'll_fgfour11'");
    view = finder.findRequiredView(source, R.id.ll_fgfour12, "field 'll_fgfour12'");
    target.ll_fgfour12 = finder.castView(view, R.id.ll_fgfour12, "field 'll_fgfour12'");
    view = finder.findRequiredView(source, R.id.ll_fgfour_kuang_no_data, "field 'll_fgfour_kuang_no_data'");
    target.ll_fgfour_kuang_no_data = finder.castView(view, R.id.ll_fgfour_kuang_no_data, "field 'll_fgfour_kuang_no_data'");
    view = finder.findRequiredView(source, R.id.lv_kuang_zjhddhl, "field 'lv_kuang_zjhddhl'");
    target.lv_kuang_zjhddhl = finder.castView(view, R.id.lv_kuang_zjhddhl, "field 'lv_kuang_zjhddhl'");
    view = finder.findRequiredView(source, R.id.lv_kuang_gongji, "field 'lv_kuang_gongji'");
    target.lv_kuang_gongji = finder.castView(view, R.id.lv_kuang_gongji, "field 'lv_kuang_gongji'");
    view = finder.findRequiredView(source, R.id.lv_kuang_fangyu, "field 'lv_kuang_fangyu'");
    target.lv_kuang_fangyu = finder.castView(view, R.id.lv_kuang_fangyu, "field 'lv_kuang_fangyu'");
    // This view is bound only for its click. No field stores iv_kuang_img, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.iv_kuang_img, "method 'KuangDaojishi'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.KuangDaojishi();
        }
      });
    // Listener only, with no field. The fragment opens its rule dialog from this click.
    view = finder.findRequiredView(source, R.id.ll_gua_guize, "method 'GuaGuaze'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.GuaGuaze();
        }
      });
    // Listener only, with no field, so unbind skips this view as well.
    view = finder.findRequiredView(source, R.id.ll_kuang_guize, "method 'KuangGuaze'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.KuangGuaze();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.fragment_four_rb_one = null;
    target.fragment_four_rb_two = null;
    target.tv_fragment_four_cangku = null;
    target.rl_fragment_four_one = null;
    target.tv_gua_dengji = null;
    target.tv_gua_huoli = null;
    target.tv_gua_time = null;
    target.ll_gua_mfjs = null;
    target.tv_gua_mfjs_time = null;
    target.btn_gua_mfjs = null;
    target.tv_gua_uu = null;
    target.tv_gua_zuanshi = null;
    target.tv_gua_bangdingUU = null;
    target.tv_gua_money = null;
    target.tv_gua_foodstuff = null;
    target.tv_gua_gold = null;
    target.lv_gua = null;
    target.ll_fgfour_no_data = null;
    target.btn_gua_ksgj = null;
    target.btn_gua_lqhl = null;
    target.iv_gua_img1 = null;
    target.iv_gua_img2 = null;
    target.iv_gua_img3 = null;
    target.mRoundProgressBar2 = null;
    target.rl_fragment_four_two = null;
    target.tv_kuang_dengji = null;
    target.tv_kuang_huoli = null;
    target.tv_kuang_time = null;
    target.ll_kuang_mfjs = null;
    target.tv_kuang_mfjs_time = null;
    target.btn_kuang_mfjs = null;
    target.tv_kuang_uu = null;
    target.tv_kuang_zuanshi = null;
    target.tv_kuang_bangdingUU = null;
    target.tv_kuang_money = null;
    target.tv_kuang_foodstuff = null;
    target.tv_kuang_gold = null;
    target.gv_kuang_left = null;
    target.gv_kuang_right = null;
    target.tv_kuang_zjhddhl = null;
    target.tv_kuang_gongji = null;
    target.tv_kuang_fangyu = null;
    target.ll_fgfour10 = null;
    target.ll_fgfour11 = null;
    target.ll_fgfour12 = null;
    target.ll_fgfour_kuang_no_data = null;
    target.lv_kuang_zjhddhl = null;
    target.lv_kuang_gongji = null;
    target.lv_kuang_fangyu = null;
  }
}
