/*
 * Wires Fragment_One's view fields and click handlers to the views of an inflated layout through
 * ButterKnife's ViewBinder contract. bind walks a fixed sequence of resource IDs. It looks up each
 * ID as a required view under source, casts most of them to the type of a matching field on target
 * and stores them there, and gives the clickable ones a DebouncingOnClickListener that calls a
 * no-argument method on target. unbind sets those same fields back to null and leaves the views
 * and their listeners alone. bind must run once the layout exists and before target reads any of
 * these fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * T only needs to extend Fragment_One, so the same binder serves subclasses. Every field written
 * and every handler called here is reached through target from a separate class, so Java requires
 * them to be non-private members of Fragment_One. Making any of them private stops this binder
 * from compiling.
 */
public class Fragment_One$$ViewBinder<T extends Fragment_One> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills target from source in one pass with no rollback. If any lookup fails, the exception
   * leaves the fields assigned before that point set, while later ones keep whatever they held.
   * The Finder decides how source is searched, so the root the caller passes must contain every ID
   * below, including the ones used only for clicks.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each setOnClickListener call acts on whatever view
    // was assigned to it last. A listener block therefore has to stay directly after the lookup of
    // its own ID; moving it below the next findRequiredView would attach the handler to a
    // different view.
    View view;
    // findRequiredView throws an IllegalStateException when the ID is missing from source instead
    // of returning null, so a bind that completes leaves none of these fields null. The quoted
    // description only feeds that error message, naming the member so a failure points at the
    // right field or method.
    view = finder.findRequiredView(source, R.id.refreshView, "field 'refreshView'");
    // castView takes its target type from the field being assigned. If the layout declares a
    // different view class for this ID than the field's type, bind fails at this line rather than
    // later when the fragment first uses the field.
    target.refreshView = finder.castView(view, R.id.refreshView, "field 'refreshView'");
    // main_ed is looked up and stored like refreshView; any configuration of it has to happen in
    // the fragment after bind returns.
    view = finder.findRequiredView(source, R.id.main_ed, "field 'main_ed'");
    target.main_ed = finder.castView(view, R.id.main_ed, "field 'main_ed'");
    // Field names need not match ID names: viewflow lands in mViewFlow and viewflowindic lands in
    // mFlowIndicator. Renaming an ID in the layout means changing both R.id references of the
    // pair. Renaming the field means changing the assignment target and, to keep error messages
    // accurate, the description string.
    view = finder.findRequiredView(source, R.id.viewflow, "field 'mViewFlow'");
    target.mViewFlow = finder.castView(view, R.id.viewflow, "field 'mViewFlow'");
    view = finder.findRequiredView(source, R.id.framelayout, "field 'framelayout'");
    target.framelayout = finder.castView(view, R.id.framelayout, "field 'framelayout'");
    view = finder.findRequiredView(source, R.id.viewflowindic, "field 'mFlowIndicator'");
    target.mFlowIndicator = finder.castView(view, R.id.viewflowindic, "field 'mFlowIndicator'");
    // fragment_one_sv is bound before the title views, but bind order says nothing about nesting
    // in the layout. It only decides which missing ID is reported first when several are absent.
    view = finder.findRequiredView(source, R.id.fragment_one_sv, "field 'fragment_one_sv'");
    target.fragment_one_sv = finder.castView(view, R.id.fragment_one_sv, "field 'fragment_one_sv'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'main_title'");
    target.main_title = finder.castView(view, R.id.main_title, "field 'main_title'");
    // The description names both a field and a method because this one view is stored in
    // main_title_layout_bg and also receives the Go_Search handler attached just below.
    view = finder.findRequiredView(source, R.id.main_title_layout_bg, "field 'main_title_layout_bg' and method 'Go_Search'");
    target.main_title_layout_bg = finder.castView(view, R.id.main_title_layout_bg, "field 'main_title_layout_bg'");
    // The listener is an anonymous subclass that captures the final target, so the view keeps the
    // fragment reachable while the listener stays installed. ButterKnife's debouncing uses one
    // flag shared by all DebouncingOnClickListener instances. A click clears the flag and posts a
    // runnable that sets it again, so any second click on any bound view is dropped until that
    // runnable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view p0 is not passed on, so Go_Search cannot tell which view fired it. In
        // this binder only main_title_layout_bg routes to it.
        target.Go_Search();
      }
    });
    // home_one_noGridView is field-only; no adapter or listener is set on it here, so the fragment
    // must configure it after bind.
    view = finder.findRequiredView(source, R.id.home_one_noGridView, "field 'home_one_noGridView'");
    target.home_one_noGridView = finder.castView(view, R.id.home_one_noGridView, "field 'home_one_noGridView'");
    // The four auto_tv_main views are bound one ID per field rather than as a collection. Code
    // that updates them together has to address all four fields by name.
    view = finder.findRequiredView(source, R.id.auto_tv_main_one, "field 'auto_tv_main_one'");
    target.auto_tv_main_one = finder.castView(view, R.id.auto_tv_main_one, "field 'auto_tv_main_one'");
    view = finder.findRequiredView(source, R.id.auto_tv_main_two, "field 'auto_tv_main_two'");
    target.auto_tv_main_two = finder.castView(view, R.id.auto_tv_main_two, "field 'auto_tv_main_two'");
    view = finder.findRequiredView(source, R.id.auto_tv_main_three, "field 'auto_tv_main_three'");
    target.auto_tv_main_three = finder.castView(view, R.id.auto_tv_main_three, "field 'auto_tv_main_three'");
    view = finder.findRequiredView(source, R.id.auto_tv_main_four, "field 'auto_tv_main_four'");
    target.auto_tv_main_four = finder.castView(view, R.id.auto_tv_main_four, "field 'auto_tv_main_four'");
    // The bangOne block binds a main layout followed by three entries, one, two and three, each
    // with the same sequence. That sequence is: a clickable inLayout, its outLayout, the inLayout
    // title and _DS views, an image, the outLayout title and _DS views, a tag layout and four tag
    // views. A new entry needs this sequence, its fields and the nulling in unbind extended
    // together.
    view = finder.findRequiredView(source, R.id.main_bangOne_mainLayout, "field 'main_bangOne_mainLayout'");
    target.main_bangOne_mainLayout = finder.castView(view, R.id.main_bangOne_mainLayout, "field 'main_bangOne_mainLayout'");
    // Only the inLayout of an entry gets a click handler. The outLayout, image and tag views bound
    // after it are field-only, so this binder attaches no handler to them.
    view = finder.findRequiredView(source, R.id.main_bangOne_one_inLayout, "field 'main_bangOne_one_inLayout' and method 'Click_bangOne_one_inLayout'");
    target.main_bangOne_one_inLayout = finder.castView(view, R.id.main_bangOne_one_inLayout, "field 'main_bangOne_one_inLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Click_bangOne_one_inLayout runs on the main thread from onClick, so it may touch the
        // bound views directly. It fires only while the shared debounce flag is set.
        target.Click_bangOne_one_inLayout();
      }
    });
    // The outLayout is stored in its own field apart from the inLayout, so target can show, hide
    // or fill either one independently of the other.
    view = finder.findRequiredView(source, R.id.main_bangOne_one_outLayout, "field 'main_bangOne_one_outLayout'");
    target.main_bangOne_one_outLayout = finder.castView(view, R.id.main_bangOne_one_outLayout, "field 'main_bangOne_one_outLayout'");
    view = finder.findRequiredView(source, R.id.main_bangOne_one_inLayout_titleText, "field 'main_bangOne_one_inLayout_titleText'");
    target.main_bangOne_one_inLayout_titleText = finder.castView(view, R.id.main_bangOne_one_inLayout_titleText, "field 'main_bangOne_one_inLayout_titleText'");
    view = finder.findRequiredView(source, R.id.main_bangOne_one_inLayout_title_DS, "field 'main_bangOne_one_inLayout_title_DS'");
    target.main_bangOne_one_inLayout_title_DS = finder.castView(view, R.id.main_bangOne_one_inLayout_title_DS, "field 'main_bangOne_one_inLayout_title_DS'");
    // The image view sits between the inLayout and outLayout text views in bind order. That order
    // only affects which missing ID is reported first, not how the views relate on screen.
    view = finder.findRequiredView(source, R.id.main_bangOne_one_img, "field 'main_bangOne_one_img'");
    target.main_bangOne_one_img = finder.castView(view, R.id.main_bangOne_one_img, "field 'main_bangOne_one_img'");
    view = finder.findRequiredView(source, R.id.main_bangOne_one_outLayout_titleText, "field 'main_bangOne_one_outLayout_titleText'");
    target.main_bangOne_one_outLayout_titleText = finder.castView(view, R.id.main_bangOne_one_outLayout_titleText, "field 'main_bangOne_one_outLayout_titleText'");
    view = finder.findRequiredView(source, R.id.main_bangOne_one_outLayout_DS, "field 'main_bangOne_one_outLayout_DS'");
    target.main_bangOne_one_outLayout_DS = finder.castView(view, R.id.main_bangOne_one_outLayout_DS, "field 'main_bangOne_one_outLayout_DS'");
    // The tag layout and its four tag views are bound individually, giving target exactly four tag
    // slots per entry. A layout with more tags would need new IDs and fields, and one with fewer
    // makes bind throw at the first missing tag ID.
    view = finder.findRequiredView(source, R.id.main_bangOne_one_outLayout_tagLayout, "field 'main_bangOne_one_outLayout_tagLayout'");
    target.main_bangOne_one_outLayout_tagLayout = finder.castView(view, R.id.main_bangOne_one_outLayout_tagLayout, "field 'main_bangOne_one_outLayout_tagLayout'");
    view = finder.findRequiredView(source, R.id.main_bangOne_one_outLayout_tagOne, "field 'main_bangOne_one_outLayout_tagOne'");
    target.main_bangOne_one_outLayout_tagOne = finder.castView(view, R.id.main_bangOne_one_outLayout_tagOne, "field 'main_bangOne_one_outLayout_tagOne'");
    view = finder.findRequiredView(source, R.id.main_bangOne_one_outLayout_tagTwo, "field 'main_bangOne_one_outLayout_tagTwo'");
    target.main_bangOne_one_outLayout_tagTwo = finder.castView(view, R.id.main_bangOne_one_outLayout_tagTwo, "field 'main_bangOne_one_outLayout_tagTwo'");
    view = finder.findRequiredView(source, R.id.main_bangOne_one_outLayout_tagThree, "field 'main_bangOne_one_outLayout_tagThree'");
    target.main_bangOne_one_outLayout_tagThree = finder.castView(view, R.id.main_bangOne_one_outLayout_tagThree, "field 'main_bangOne_one_outLayout_tagThree'");
    view = finder.findRequiredView(source, R.id.main_bangOne_one_outLayout_tagFour, "field 'main_bangOne_one_outLayout_tagFour'");
    target.main_bangOne_one_outLayout_tagFour = finder.castView(view, R.id.main_bangOne_one_outLayout_tagFour, "field 'main_bangOne_one_outLayout_tagFour'");
    // The second entry repeats the first entry's pattern with two in every ID, field, description
    // and handler name. When editing by copy, all four must change together. A stale ID quietly
    // stores the wrong view, and a stale handler name calls the wrong method without any compile
    // error if that method exists.
    view = finder.findRequiredView(source, R.id.main_bangOne_two_inLayout, "field 'main_bangOne_two_inLayout' and method 'Click_bangOne_two_inLayout'");
    target.main_bangOne_two_inLayout = finder.castView(view, R.id.main_bangOne_two_inLayout, "field 'main_bangOne_two_inLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The handler gets no index or view, so the fragment knows which entry was tapped only
        // from which method runs.
        target.Click_bangOne_two_inLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.main_bangOne_two_outLayout, "field 'main_bangOne_two_outLayout'");
    target.main_bangOne_two_outLayout = finder.castView(view, R.id.main_bangOne_two_outLayout, "field 'main_bangOne_two_outLayout'");
    view = finder.findRequiredView(source, R.id.main_bangOne_two_inLayout_titleText, "field 'main_bangOne_two_inLayout_titleText'");
    target.main_bangOne_two_inLayout_titleText = finder.castView(view, R.id.main_bangOne_two_inLayout_titleText, "field 'main_bangOne_two_inLayout_titleText'");
    view = finder.findRequiredView(source, R.id.main_bangOne_two_inLayout_title_DS, "field 'main_bangOne_two_inLayout_title_DS'");
    target.main_bangOne_two_inLayout_title_DS = finder.castView(view, R.id.main_bangOne_two_inLayout_title_DS, "field 'main_bangOne_two_inLayout_title_DS'");
    view = finder.findRequiredView(source, R.id.main_bangOne_two_img, "field 'main_bangOne_two_img'");
    target.main_bangOne_two_img = finder.castView(view, R.id.main_bangOne_two_img, "field 'main_bangOne_two_img'");
    view = finder.findRequiredView(source, R.id.main_bangOne_two_outLayout_titleText, "field 'main_bangOne_two_outLayout_titleText'");
    target.main_bangOne_two_outLayout_titleText = finder.castView(view, R.id.main_bangOne_two_outLayout_titleText, "field 'main_bangOne_two_outLayout_titleText'");
    view = finder.findRequiredView(source, R.id.main_bangOne_two_outLayout_DS, "field 'main_bangOne_two_outLayout_DS'");
    target.main_bangOne_two_outLayout_DS = finder.castView(view, R.id.main_bangOne_two_outLayout_DS, "field 'main_bangOne_two_outLayout_DS'");
    view = finder.findRequiredView(source, R.id.main_bangOne_two_outLayout_tagLayout, "field 'main_bangOne_two_outLayout_tagLayout'");
    target.main_bangOne_two_outLayout_tagLayout = finder.castView(view, R.id.main_bangOne_two_outLayout_tagLayout, "field 'main_bangOne_two_outLayout_tagLayout'");
    view = finder.findRequiredView(source, R.id.main_bangOne_two_outLayout_tagOne, "field 'main_bangOne_two_outLayout_tagOne'");
    target.main_bangOne_two_outLayout_tagOne = finder.castView(view, R.id.main_bangOne_two_outLayout_tagOne, "field 'main_bangOne_two_outLayout_tagOne'");
    view = finder.findRequiredView(source, R.id.main_bangOne_two_outLayout_tagTwo, "field 'main_bangOne_two_outLayout_tagTwo'");
    target.main_bangOne_two_outLayout_tagTwo = finder.castView(view, R.id.main_bangOne_two_outLayout_tagTwo, "field 'main_bangOne_two_outLayout_tagTwo'");
    view = finder.findRequiredView(source, R.id.main_bangOne_two_outLayout_tagThree, "field 'main_bangOne_two_outLayout_tagThree'");
    target.main_bangOne_two_outLayout_tagThree = finder.castView(view, R.id.main_bangOne_two_outLayout_tagThree, "field 'main_bangOne_two_outLayout_tagThree'");
    view = finder.findRequiredView(source, R.id.main_bangOne_two_outLayout_tagFour, "field 'main_bangOne_two_outLayout_tagFour'");
    target.main_bangOne_two_outLayout_tagFour = finder.castView(view, R.id.main_bangOne_two_outLayout_tagFour, "field 'main_bangOne_two_outLayout_tagFour'");
    // The third bangOne entry has the same shape as the first two; its inLayout triggers
    // Click_bangOne_three_inLayout.
    view = finder.findRequiredView(source, R.id.main_bangOne_three_inLayout, "field 'main_bangOne_three_inLayout' and method 'Click_bangOne_three_inLayout'");
    target.main_bangOne_three_inLayout = finder.castView(view, R.id.main_bangOne_three_inLayout, "field 'main_bangOne_three_inLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.Click_bangOne_three_inLayout();
      }
    });
    // The third entry's outLayout is stored separately from its inLayout, as in the entries before
    // it.
    view = finder.findRequiredView(source, R.id.main_bangOne_three_outLayout, "field 'main_bangOne_three_outLayout'");
    target.main_bangOne_three_outLayout = finder.castView(view, R.id.main_bangOne_three_outLayout, "field 'main_bangOne_three_outLayout'");
    view = finder.findRequiredView(source, R.id.main_bangOne_three_inLayout_titleText, "field 'main_bangOne_three_inLayout_titleText'");
    target.main_bangOne_three_inLayout_titleText = finder.castView(view, R.id.main_bangOne_three_inLayout_titleText, "field 'main_bangOne_three_inLayout_titleText'");
    view = finder.findRequiredView(source, R.id.main_bangOne_three_inLayout_title_DS, "field 'main_bangOne_three_inLayout_title_DS'");
    target.main_bangOne_three_inLayout_title_DS = finder.castView(view, R.id.main_bangOne_three_inLayout_title_DS, "field 'main_bangOne_three_inLayout_title_DS'");
    view = finder.findRequiredView(source, R.id.main_bangOne_three_img, "field 'main_bangOne_three_img'");
    target.main_bangOne_three_img = finder.castView(view, R.id.main_bangOne_three_img, "field 'main_bangOne_three_img'");
    view = finder.findRequiredView(source, R.id.main_bangOne_three_outLayout_titleText, "field 'main_bangOne_three_outLayout_titleText'");
    target.main_bangOne_three_outLayout_titleText = finder.castView(view, R.id.main_bangOne_three_outLayout_titleText, "field 'main_bangOne_three_outLayout_titleText'");
    // _DS text views are bound for both the inLayout and the outLayout of each bangOne entry. A
    // value meant to appear in both places has to be set on two fields.
    view = finder.findRequiredView(source, R.id.main_bangOne_three_outLayout_DS, "field 'main_bangOne_three_outLayout_DS'");
    target.main_bangOne_three_outLayout_DS = finder.castView(view, R.id.main_bangOne_three_outLayout_DS, "field 'main_bangOne_three_outLayout_DS'");
    view = finder.findRequiredView(source, R.id.main_bangOne_three_outLayout_tagLayout, "field 'main_bangOne_three_outLayout_tagLayout'");
    target.main_bangOne_three_outLayout_tagLayout = finder.castView(view, R.id.main_bangOne_three_outLayout_tagLayout, "field 'main_bangOne_three_outLayout_tagLayout'");
    view = finder.findRequiredView(source, R.id.main_bangOne_three_outLayout_tagOne, "field 'main_bangOne_three_outLayout_tagOne'");
    target.main_bangOne_three_outLayout_tagOne = finder.castView(view, R.id.main_bangOne_three_outLayout_tagOne, "field 'main_bangOne_three_outLayout_tagOne'");
    view = finder.findRequiredView(source, R.id.main_bangOne_three_outLayout_tagTwo, "field 'main_bangOne_three_outLayout_tagTwo'");
    target.main_bangOne_three_outLayout_tagTwo = finder.castView(view, R.id.main_bangOne_three_outLayout_tagTwo, "field 'main_bangOne_three_outLayout_tagTwo'");
    view = finder.findRequiredView(source, R.id.main_bangOne_three_outLayout_tagThree, "field 'main_bangOne_three_outLayout_tagThree'");
    target.main_bangOne_three_outLayout_tagThree = finder.castView(view, R.id.main_bangOne_three_outLayout_tagThree, "field 'main_bangOne_three_outLayout_tagThree'");
    view = finder.findRequiredView(source, R.id.main_bangOne_three_outLayout_tagFour, "field 'main_bangOne_three_outLayout_tagFour'");
    target.main_bangOne_three_outLayout_tagFour = finder.castView(view, R.id.main_bangOne_three_outLayout_tagFour, "field 'main_bangOne_three_outLayout_tagFour'");
    // bangTwo repeats the bangOne shape exactly, with _SC views in place of _DS. The tag layout
    // and four tags per entry are bound the same way.
    view = finder.findRequiredView(source, R.id.main_bangTwo_mainLayout, "field 'main_bangTwo_mainLayout'");
    target.main_bangTwo_mainLayout = finder.castView(view, R.id.main_bangTwo_mainLayout, "field 'main_bangTwo_mainLayout'");
    // This is the click handler for the first bangTwo entry; as in bangOne, it is attached only to
    // the inLayout.
    view = finder.findRequiredView(source, R.id.main_bangTwo_one_inLayout, "field 'main_bangTwo_one_inLayout' and method 'Click_bangTwo_one_inLayout'");
    target.main_bangTwo_one_inLayout = finder.castView(view, R.id.main_bangTwo_one_inLayout, "field 'main_bangTwo_one_inLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.Click_bangTwo_one_inLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.main_bangTwo_one_outLayout, "field 'main_bangTwo_one_outLayout'");
    target.main_bangTwo_one_outLayout = finder.castView(view, R.id.main_bangTwo_one_outLayout, "field 'main_bangTwo_one_outLayout'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_one_inLayout_titleText, "field 'main_bangTwo_one_inLayout_titleText'");
    target.main_bangTwo_one_inLayout_titleText = finder.castView(view, R.id.main_bangTwo_one_inLayout_titleText, "field 'main_bangTwo_one_inLayout_titleText'");
    // title_SC takes the position in bind order that title_DS holds in the bangOne entries.
    view = finder.findRequiredView(source, R.id.main_bangTwo_one_inLayout_title_SC, "field 'main_bangTwo_one_inLayout_title_SC'");
    target.main_bangTwo_one_inLayout_title_SC = finder.castView(view, R.id.main_bangTwo_one_inLayout_title_SC, "field 'main_bangTwo_one_inLayout_title_SC'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_one_img, "field 'main_bangTwo_one_img'");
    target.main_bangTwo_one_img = finder.castView(view, R.id.main_bangTwo_one_img, "field 'main_bangTwo_one_img'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_one_outLayout_titleText, "field 'main_bangTwo_one_outLayout_titleText'");
    target.main_bangTwo_one_outLayout_titleText = finder.castView(view, R.id.main_bangTwo_one_outLayout_titleText, "field 'main_bangTwo_one_outLayout_titleText'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_one_outLayout_SC, "field 'main_bangTwo_one_outLayout_SC'");
    target.main_bangTwo_one_outLayout_SC = finder.castView(view, R.id.main_bangTwo_one_outLayout_SC, "field 'main_bangTwo_one_outLayout_SC'");
    // Four tag views again, so bangTwo entries offer the same four tag slots as bangOne.
    view = finder.findRequiredView(source, R.id.main_bangTwo_one_outLayout_tagLayout, "field 'main_bangTwo_one_outLayout_tagLayout'");
    target.main_bangTwo_one_outLayout_tagLayout = finder.castView(view, R.id.main_bangTwo_one_outLayout_tagLayout, "field 'main_bangTwo_one_outLayout_tagLayout'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_one_outLayout_tagOne, "field 'main_bangTwo_one_outLayout_tagOne'");
    target.main_bangTwo_one_outLayout_tagOne = finder.castView(view, R.id.main_bangTwo_one_outLayout_tagOne, "field 'main_bangTwo_one_outLayout_tagOne'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_one_outLayout_tagTwo, "field 'main_bangTwo_one_outLayout_tagTwo'");
    target.main_bangTwo_one_outLayout_tagTwo = finder.castView(view, R.id.main_bangTwo_one_outLayout_tagTwo, "field 'main_bangTwo_one_outLayout_tagTwo'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_one_outLayout_tagThree, "field 'main_bangTwo_one_outLayout_tagThree'");
    target.main_bangTwo_one_outLayout_tagThree = finder.castView(view, R.id.main_bangTwo_one_outLayout_tagThree, "field 'main_bangTwo_one_outLayout_tagThree'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_one_outLayout_tagFour, "field 'main_bangTwo_one_outLayout_tagFour'");
    target.main_bangTwo_one_outLayout_tagFour = finder.castView(view, R.id.main_bangTwo_one_outLayout_tagFour, "field 'main_bangTwo_one_outLayout_tagFour'");
    // The second bangTwo entry; its handler is Click_bangTwo_two_inLayout.
    view = finder.findRequiredView(source, R.id.main_bangTwo_two_inLayout, "field 'main_bangTwo_two_inLayout' and method 'Click_bangTwo_two_inLayout'");
    target.main_bangTwo_two_inLayout = finder.castView(view, R.id.main_bangTwo_two_inLayout, "field 'main_bangTwo_two_inLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.Click_bangTwo_two_inLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.main_bangTwo_two_outLayout, "field 'main_bangTwo_two_outLayout'");
    target.main_bangTwo_two_outLayout = finder.castView(view, R.id.main_bangTwo_two_outLayout, "field 'main_bangTwo_two_outLayout'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_two_inLayout_titleText, "field 'main_bangTwo_two_inLayout_titleText'");
    target.main_bangTwo_two_inLayout_titleText = finder.castView(view, R.id.main_bangTwo_two_inLayout_titleText, "field 'main_bangTwo_two_inLayout_titleText'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_two_inLayout_title_SC, "field 'main_bangTwo_two_inLayout_title_SC'");
    target.main_bangTwo_two_inLayout_title_SC = finder.castView(view, R.id.main_bangTwo_two_inLayout_title_SC, "field 'main_bangTwo_two_inLayout_title_SC'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_two_img, "field 'main_bangTwo_two_img'");
    target.main_bangTwo_two_img = finder.castView(view, R.id.main_bangTwo_two_img, "field 'main_bangTwo_two_img'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_two_outLayout_titleText, "field 'main_bangTwo_two_outLayout_titleText'");
    target.main_bangTwo_two_outLayout_titleText = finder.castView(view, R.id.main_bangTwo_two_outLayout_titleText, "field 'main_bangTwo_two_outLayout_titleText'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_two_outLayout_SC, "field 'main_bangTwo_two_outLayout_SC'");
    target.main_bangTwo_two_outLayout_SC = finder.castView(view, R.id.main_bangTwo_two_outLayout_SC, "field 'main_bangTwo_two_outLayout_SC'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_two_outLayout_tagLayout, "field 'main_bangTwo_two_outLayout_tagLayout'");
    target.main_bangTwo_two_outLayout_tagLayout = finder.castView(view, R.id.main_bangTwo_two_outLayout_tagLayout, "field 'main_bangTwo_two_outLayout_tagLayout'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_two_outLayout_tagOne, "field 'main_bangTwo_two_outLayout_tagOne'");
    target.main_bangTwo_two_outLayout_tagOne = finder.castView(view, R.id.main_bangTwo_two_outLayout_tagOne, "field 'main_bangTwo_two_outLayout_tagOne'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_two_outLayout_tagTwo, "field 'main_bangTwo_two_outLayout_tagTwo'");
    target.main_bangTwo_two_outLayout_tagTwo = finder.castView(view, R.id.main_bangTwo_two_outLayout_tagTwo, "field 'main_bangTwo_two_outLayout_tagTwo'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_two_outLayout_tagThree, "field 'main_bangTwo_two_outLayout_tagThree'");
    target.main_bangTwo_two_outLayout_tagThree = finder.castView(view, R.id.main_bangTwo_two_outLayout_tagThree, "field 'main_bangTwo_two_outLayout_tagThree'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_two_outLayout_tagFour, "field 'main_bangTwo_two_outLayout_tagFour'");
    target.main_bangTwo_two_outLayout_tagFour = finder.castView(view, R.id.main_bangTwo_two_outLayout_tagFour, "field 'main_bangTwo_two_outLayout_tagFour'");
    // The third bangTwo entry; the lookups that follow mirror the two entries before it.
    view = finder.findRequiredView(source, R.id.main_bangTwo_three_inLayout, "field 'main_bangTwo_three_inLayout' and method 'Click_bangTwo_three_inLayout'");
    target.main_bangTwo_three_inLayout = finder.castView(view, R.id.main_bangTwo_three_inLayout, "field 'main_bangTwo_three_inLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.Click_bangTwo_three_inLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.main_bangTwo_three_outLayout, "field 'main_bangTwo_three_outLayout'");
    target.main_bangTwo_three_outLayout = finder.castView(view, R.id.main_bangTwo_three_outLayout, "field 'main_bangTwo_three_outLayout'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_three_inLayout_titleText, "field 'main_bangTwo_three_inLayout_titleText'");
    target.main_bangTwo_three_inLayout_titleText = finder.castView(view, R.id.main_bangTwo_three_inLayout_titleText, "field 'main_bangTwo_three_inLayout_titleText'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_three_inLayout_title_SC, "field 'main_bangTwo_three_inLayout_title_SC'");
    target.main_bangTwo_three_inLayout_title_SC = finder.castView(view, R.id.main_bangTwo_three_inLayout_title_SC, "field 'main_bangTwo_three_inLayout_title_SC'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_three_img, "field 'main_bangTwo_three_img'");
    target.main_bangTwo_three_img = finder.castView(view, R.id.main_bangTwo_three_img, "field 'main_bangTwo_three_img'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_three_outLayout_titleText, "field 'main_bangTwo_three_outLayout_titleText'");
    target.main_bangTwo_three_outLayout_titleText = finder.castView(view, R.id.main_bangTwo_three_outLayout_titleText, "field 'main_bangTwo_three_outLayout_titleText'");
    // This is the outLayout _SC view of the third entry. It and the outLayout title above come
    // from distinct IDs, so both must exist in the layout.
    view = finder.findRequiredView(source, R.id.main_bangTwo_three_outLayout_SC, "field 'main_bangTwo_three_outLayout_SC'");
    target.main_bangTwo_three_outLayout_SC = finder.castView(view, R.id.main_bangTwo_three_outLayout_SC, "field 'main_bangTwo_three_outLayout_SC'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_three_outLayout_tagLayout, "field 'main_bangTwo_three_outLayout_tagLayout'");
    target.main_bangTwo_three_outLayout_tagLayout = finder.castView(view, R.id.main_bangTwo_three_outLayout_tagLayout, "field 'main_bangTwo_three_outLayout_tagLayout'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_three_outLayout_tagOne, "field 'main_bangTwo_three_outLayout_tagOne'");
    target.main_bangTwo_three_outLayout_tagOne = finder.castView(view, R.id.main_bangTwo_three_outLayout_tagOne, "field 'main_bangTwo_three_outLayout_tagOne'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_three_outLayout_tagTwo, "field 'main_bangTwo_three_outLayout_tagTwo'");
    target.main_bangTwo_three_outLayout_tagTwo = finder.castView(view, R.id.main_bangTwo_three_outLayout_tagTwo, "field 'main_bangTwo_three_outLayout_tagTwo'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_three_outLayout_tagThree, "field 'main_bangTwo_three_outLayout_tagThree'");
    target.main_bangTwo_three_outLayout_tagThree = finder.castView(view, R.id.main_bangTwo_three_outLayout_tagThree, "field 'main_bangTwo_three_outLayout_tagThree'");
    view = finder.findRequiredView(source, R.id.main_bangTwo_four_outLayout_tagFour, "field 'main_bangTwo_three_outLayout_tagFour'");
    target.main_bangTwo_three_outLayout_tagFour = finder.castView(view, R.id.main_bangTwo_four_outLayout_tagFour, "field 'main_bangTwo_three_outLayout_tagFour'");
    // bangThree uses a different entry shape. After the main layout, each of its three entries
    // binds a clickable inLayout, its outLayout, an inLayout title and _Number view, and an image.
    // The outLayout side then gets titleName, UUID, LV, energy and textNumber views, with no tag
    // views.
    view = finder.findRequiredView(source, R.id.main_bangThree_mainLayout, "field 'main_bangThree_mainLayout'");
    target.main_bangThree_mainLayout = finder.castView(view, R.id.main_bangThree_mainLayout, "field 'main_bangThree_mainLayout'");
    view = finder.findRequiredView(source, R.id.main_bangThree_one_inLayout, "field 'main_bangThree_one_inLayout' and method 'Click_bangThree_one_inLayout'");
    target.main_bangThree_one_inLayout = finder.castView(view, R.id.main_bangThree_one_inLayout, "field 'main_bangThree_one_inLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.Click_bangThree_one_inLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.main_bangThree_one_outLayout, "field 'main_bangThree_one_outLayout'");
    target.main_bangThree_one_outLayout = finder.castView(view, R.id.main_bangThree_one_outLayout, "field 'main_bangThree_one_outLayout'");
    view = finder.findRequiredView(source, R.id.main_bangThree_one_inLayout_titleText, "field 'main_bangThree_one_inLayout_titleText'");
    target.main_bangThree_one_inLayout_titleText = finder.castView(view, R.id.main_bangThree_one_inLayout_titleText, "field 'main_bangThree_one_inLayout_titleText'");
    // title_Number replaces the _DS or _SC view of the earlier groups. Code that fills entries
    // generically across groups cannot rely on any one of these fields existing in every group.
    view = finder.findRequiredView(source, R.id.main_bangThree_one_inLayout_title_Number, "field 'main_bangThree_one_inLayout_title_Number'");
    target.main_bangThree_one_inLayout_title_Number = finder.castView(view, R.id.main_bangThree_one_inLayout_title_Number, "field 'main_bangThree_one_inLayout_title_Number'");
    view = finder.findRequiredView(source, R.id.main_bangThree_one_img, "field 'main_bangThree_one_img'");
    target.main_bangThree_one_img = finder.castView(view, R.id.main_bangThree_one_img, "field 'main_bangThree_one_img'");
    view = finder.findRequiredView(source, R.id.main_bangThree_one_outLayout_titleName, "field 'main_bangThree_one_outLayout_titleName'");
    target.main_bangThree_one_outLayout_titleName = finder.castView(view, R.id.main_bangThree_one_outLayout_titleName, "field 'main_bangThree_one_outLayout_titleName'");
    // The UUID, LV and energy views appear only in bangThree entries; bangFour binds none of them.
    view = finder.findRequiredView(source, R.id.main_bangThree_one_outLayout_UUID, "field 'main_bangThree_one_outLayout_UUID'");
    target.main_bangThree_one_outLayout_UUID = finder.castView(view, R.id.main_bangThree_one_outLayout_UUID, "field 'main_bangThree_one_outLayout_UUID'");
    view = finder.findRequiredView(source, R.id.main_bangThree_one_outLayout_LV, "field 'main_bangThree_one_outLayout_LV'");
    target.main_bangThree_one_outLayout_LV = finder.castView(view, R.id.main_bangThree_one_outLayout_LV, "field 'main_bangThree_one_outLayout_LV'");
    view = finder.findRequiredView(source, R.id.main_bangThree_one_outLayout_energy, "field 'main_bangThree_one_outLayout_energy'");
    target.main_bangThree_one_outLayout_energy = finder.castView(view, R.id.main_bangThree_one_outLayout_energy, "field 'main_bangThree_one_outLayout_energy'");
    view = finder.findRequiredView(source, R.id.main_bangThree_one_outLayout_textNumber, "field 'main_bangThree_one_outLayout_textNumber'");
    target.main_bangThree_one_outLayout_textNumber = finder.castView(view, R.id.main_bangThree_one_outLayout_textNumber, "field 'main_bangThree_one_outLayout_textNumber'");
    // The second bangThree entry; it calls Click_bangThree_two_inLayout.
    view = finder.findRequiredView(source, R.id.main_bangThree_two_inLayout, "field 'main_bangThree_two_inLayout' and method 'Click_bangThree_two_inLayout'");
    target.main_bangThree_two_inLayout = finder.castView(view, R.id.main_bangThree_two_inLayout, "field 'main_bangThree_two_inLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.Click_bangThree_two_inLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.main_bangThree_two_outLayout, "field 'main_bangThree_two_outLayout'");
    target.main_bangThree_two_outLayout = finder.castView(view, R.id.main_bangThree_two_outLayout, "field 'main_bangThree_two_outLayout'");
    view = finder.findRequiredView(source, R.id.main_bangThree_two_inLayout_titleText, "field 'main_bangThree_two_inLayout_titleText'");
    target.main_bangThree_two_inLayout_titleText = finder.castView(view, R.id.main_bangThree_two_inLayout_titleText, "field 'main_bangThree_two_inLayout_titleText'");
    view = finder.findRequiredView(source, R.id.main_bangThree_two_inLayout_title_Number, "field 'main_bangThree_two_inLayout_title_Number'");
    target.main_bangThree_two_inLayout_title_Number = finder.castView(view, R.id.main_bangThree_two_inLayout_title_Number, "field 'main_bangThree_two_inLayout_title_Number'");
    view = finder.findRequiredView(source, R.id.main_bangThree_two_img, "field 'main_bangThree_two_img'");
    target.main_bangThree_two_img = finder.castView(view, R.id.main_bangThree_two_img, "field 'main_bangThree_two_img'");
    view = finder.findRequiredView(source, R.id.main_bangThree_two_outLayout_titleName, "field 'main_bangThree_two_outLayout_titleName'");
    target.main_bangThree_two_outLayout_titleName = finder.castView(view, R.id.main_bangThree_two_outLayout_titleName, "field 'main_bangThree_two_outLayout_titleName'");
    view = finder.findRequiredView(source, R.id.main_bangThree_two_outLayout_UUID, "field 'main_bangThree_two_outLayout_UUID'");
    target.main_bangThree_two_outLayout_UUID = finder.castView(view, R.id.main_bangThree_two_outLayout_UUID, "field 'main_bangThree_two_outLayout_UUID'");
    view = finder.findRequiredView(source, R.id.main_bangThree_two_outLayout_LV, "field 'main_bangThree_two_outLayout_LV'");
    target.main_bangThree_two_outLayout_LV = finder.castView(view, R.id.main_bangThree_two_outLayout_LV, "field 'main_bangThree_two_outLayout_LV'");
    view = finder.findRequiredView(source, R.id.main_bangThree_two_outLayout_energy, "field 'main_bangThree_two_outLayout_energy'");
    target.main_bangThree_two_outLayout_energy = finder.castView(view, R.id.main_bangThree_two_outLayout_energy, "field 'main_bangThree_two_outLayout_energy'");
    view = finder.findRequiredView(source, R.id.main_bangThree_two_outLayout_textNumber, "field 'main_bangThree_two_outLayout_textNumber'");
    target.main_bangThree_two_outLayout_textNumber = finder.castView(view, R.id.main_bangThree_two_outLayout_textNumber, "field 'main_bangThree_two_outLayout_textNumber'");
    // The third bangThree entry and its handler, Click_bangThree_three_inLayout.
    view = finder.findRequiredView(source, R.id.main_bangThree_three_inLayout, "field 'main_bangThree_three_inLayout' and method 'Click_bangThree_three_inLayout'");
    target.main_bangThree_three_inLayout = finder.castView(view, R.id.main_bangThree_three_inLayout, "field 'main_bangThree_three_inLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.Click_bangThree_three_inLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.main_bangThree_three_outLayout, "field 'main_bangThree_three_outLayout'");
    target.main_bangThree_three_outLayout = finder.castView(view, R.id.main_bangThree_three_outLayout, "field 'main_bangThree_three_outLayout'");
    view = finder.findRequiredView(source, R.id.main_bangThree_three_inLayout_titleText, "field 'main_bangThree_three_inLayout_titleText'");
    target.main_bangThree_three_inLayout_titleText = finder.castView(view, R.id.main_bangThree_three_inLayout_titleText, "field 'main_bangThree_three_inLayout_titleText'");
    view = finder.findRequiredView(source, R.id.main_bangThree_three_inLayout_title_Number, "field 'main_bangThree_three_inLayout_title_Number'");
    target.main_bangThree_three_inLayout_title_Number = finder.castView(view, R.id.main_bangThree_three_inLayout_title_Number, "field 'main_bangThree_three_inLayout_title_Number'");
    view = finder.findRequiredView(source, R.id.main_bangThree_three_img, "field 'main_bangThree_three_img'");
    target.main_bangThree_three_img = finder.castView(view, R.id.main_bangThree_three_img, "field 'main_bangThree_three_img'");
    view = finder.findRequiredView(source, R.id.main_bangThree_three_outLayout_titleName, "field 'main_bangThree_three_outLayout_titleName'");
    target.main_bangThree_three_outLayout_titleName = finder.castView(view, R.id.main_bangThree_three_outLayout_titleName, "field 'main_bangThree_three_outLayout_titleName'");
    view = finder.findRequiredView(source, R.id.main_bangThree_three_outLayout_UUID, "field 'main_bangThree_three_outLayout_UUID'");
    target.main_bangThree_three_outLayout_UUID = finder.castView(view, R.id.main_bangThree_three_outLayout_UUID, "field 'main_bangThree_three_outLayout_UUID'");
    view = finder.findRequiredView(source, R.id.main_bangThree_three_outLayout_LV, "field 'main_bangThree_three_outLayout_LV'");
    target.main_bangThree_three_outLayout_LV = finder.castView(view, R.id.main_bangThree_three_outLayout_LV, "field 'main_bangThree_three_outLayout_LV'");
    view = finder.findRequiredView(source, R.id.main_bangThree_three_outLayout_energy, "field 'main_bangThree_three_outLayout_energy'");
    target.main_bangThree_three_outLayout_energy = finder.castView(view, R.id.main_bangThree_three_outLayout_energy, "field 'main_bangThree_three_outLayout_energy'");
    // textNumber closes each bangThree entry, as it also does in bangFour.
    view = finder.findRequiredView(source, R.id.main_bangThree_three_outLayout_textNumber, "field 'main_bangThree_three_outLayout_textNumber'");
    target.main_bangThree_three_outLayout_textNumber = finder.castView(view, R.id.main_bangThree_three_outLayout_textNumber, "field 'main_bangThree_three_outLayout_textNumber'");
    // bangFour has the shortest entry shape. Each entry binds a clickable inLayout, its outLayout,
    // the inLayout title and _Number views, an image, titleName, signature and textNumber, with no
    // UUID, LV, energy or tag views.
    view = finder.findRequiredView(source, R.id.main_bangFour_mainLayout, "field 'main_bangFour_mainLayout'");
    target.main_bangFour_mainLayout = finder.castView(view, R.id.main_bangFour_mainLayout, "field 'main_bangFour_mainLayout'");
    view = finder.findRequiredView(source, R.id.main_bangFour_one_inLayout, "field 'main_bangFour_one_inLayout' and method 'Click_bangFour_one_inLayout'");
    target.main_bangFour_one_inLayout = finder.castView(view, R.id.main_bangFour_one_inLayout, "field 'main_bangFour_one_inLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.Click_bangFour_one_inLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.main_bangFour_one_outLayout, "field 'main_bangFour_one_outLayout'");
    target.main_bangFour_one_outLayout = finder.castView(view, R.id.main_bangFour_one_outLayout, "field 'main_bangFour_one_outLayout'");
    view = finder.findRequiredView(source, R.id.main_bangFour_one_inLayout_titleText, "field 'main_bangFour_one_inLayout_titleText'");
    target.main_bangFour_one_inLayout_titleText = finder.castView(view, R.id.main_bangFour_one_inLayout_titleText, "field 'main_bangFour_one_inLayout_titleText'");
    view = finder.findRequiredView(source, R.id.main_bangFour_one_inLayout_title_Number, "field 'main_bangFour_one_inLayout_title_Number'");
    target.main_bangFour_one_inLayout_title_Number = finder.castView(view, R.id.main_bangFour_one_inLayout_title_Number, "field 'main_bangFour_one_inLayout_title_Number'");
    view = finder.findRequiredView(source, R.id.main_bangFour_one_img, "field 'main_bangFour_one_img'");
    target.main_bangFour_one_img = finder.castView(view, R.id.main_bangFour_one_img, "field 'main_bangFour_one_img'");
    view = finder.findRequiredView(source, R.id.main_bangFour_one_outLayout_titleName, "field 'main_bangFour_one_outLayout_titleName'");
    target.main_bangFour_one_outLayout_titleName = finder.castView(view, R.id.main_bangFour_one_outLayout_titleName, "field 'main_bangFour_one_outLayout_titleName'");
    // signature is the one outLayout view that bangFour entries have and bangThree entries lack.
    view = finder.findRequiredView(source, R.id.main_bangFour_one_outLayout_signature, "field 'main_bangFour_one_outLayout_signature'");
    target.main_bangFour_one_outLayout_signature = finder.castView(view, R.id.main_bangFour_one_outLayout_signature, "field 'main_bangFour_one_outLayout_signature'");
    view = finder.findRequiredView(source, R.id.main_bangFour_one_outLayout_textNumber, "field 'main_bangFour_one_outLayout_textNumber'");
    target.main_bangFour_one_outLayout_textNumber = finder.castView(view, R.id.main_bangFour_one_outLayout_textNumber, "field 'main_bangFour_one_outLayout_textNumber'");
    // The second bangFour entry, handled by Click_bangFour_two_inLayout.
    view = finder.findRequiredView(source, R.id.main_bangFour_two_inLayout, "field 'main_bangFour_two_inLayout' and method 'Click_bangFour_two_inLayout'");
    target.main_bangFour_two_inLayout = finder.castView(view, R.id.main_bangFour_two_inLayout, "field 'main_bangFour_two_inLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.Click_bangFour_two_inLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.main_bangFour_two_outLayout, "field 'main_bangFour_two_outLayout'");
    target.main_bangFour_two_outLayout = finder.castView(view, R.id.main_bangFour_two_outLayout, "field 'main_bangFour_two_outLayout'");
    view = finder.findRequiredView(source, R.id.main_bangFour_two_inLayout_titleText, "field 'main_bangFour_two_inLayout_titleText'");
    target.main_bangFour_two_inLayout_titleText = finder.castView(view, R.id.main_bangFour_two_inLayout_titleText, "field 'main_bangFour_two_inLayout_titleText'");
    view = finder.findRequiredView(source, R.id.main_bangFour_two_inLayout_title_Number, "field 'main_bangFour_two_inLayout_title_Number'");
    target.main_bangFour_two_inLayout_title_Number = finder.castView(view, R.id.main_bangFour_two_inLayout_title_Number, "field 'main_bangFour_two_inLayout_title_Number'");
    view = finder.findRequiredView(source, R.id.main_bangFour_two_img, "field 'main_bangFour_two_img'");
    target.main_bangFour_two_img = finder.castView(view, R.id.main_bangFour_two_img, "field 'main_bangFour_two_img'");
    view = finder.findRequiredView(source, R.id.main_bangFour_two_outLayout_titleName, "field 'main_bangFour_two_outLayout_titleName'");
    target.main_bangFour_two_outLayout_titleName = finder.castView(view, R.id.main_bangFour_two_outLayout_titleName, "field 'main_bangFour_two_outLayout_titleName'");
    view = finder.findRequiredView(source, R.id.main_bangFour_two_outLayout_signature, "field 'main_bangFour_two_outLayout_signature'");
    target.main_bangFour_two_outLayout_signature = finder.castView(view, R.id.main_bangFour_two_outLayout_signature, "field 'main_bangFour_two_outLayout_signature'");
    view = finder.findRequiredView(source, R.id.main_bangFour_two_outLayout_textNumber, "field 'main_bangFour_two_outLayout_textNumber'");
    target.main_bangFour_two_outLayout_textNumber = finder.castView(view, R.id.main_bangFour_two_outLayout_textNumber, "field 'main_bangFour_two_outLayout_textNumber'");
    // The third bangFour entry is the last of the twelve clickable entries across the four groups.
    view = finder.findRequiredView(source, R.id.main_bangFour_three_inLayout, "field 'main_bangFour_three_inLayout' and method 'Click_bangFour_three_inLayout'");
    target.main_bangFour_three_inLayout = finder.castView(view, R.id.main_bangFour_three_inLayout, "field 'main_bangFour_three_inLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.Click_bangFour_three_inLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.main_bangFour_three_outLayout, "field 'main_bangFour_three_outLayout'");
    target.main_bangFour_three_outLayout = finder.castView(view, R.id.main_bangFour_three_outLayout, "field 'main_bangFour_three_outLayout'");
    view = finder.findRequiredView(source, R.id.main_bangFour_three_inLayout_titleText, "field 'main_bangFour_three_inLayout_titleText'");
    target.main_bangFour_three_inLayout_titleText = finder.castView(view, R.id.main_bangFour_three_inLayout_titleText, "field 'main_bangFour_three_inLayout_titleText'");
    view = finder.findRequiredView(source, R.id.main_bangFour_three_inLayout_title_Number, "field 'main_bangFour_three_inLayout_title_Number'");
    target.main_bangFour_three_inLayout_title_Number = finder.castView(view, R.id.main_bangFour_three_inLayout_title_Number, "field 'main_bangFour_three_inLayout_title_Number'");
    view = finder.findRequiredView(source, R.id.main_bangFour_three_img, "field 'main_bangFour_three_img'");
    target.main_bangFour_three_img = finder.castView(view, R.id.main_bangFour_three_img, "field 'main_bangFour_three_img'");
    view = finder.findRequiredView(source, R.id.main_bangFour_three_outLayout_titleName, "field 'main_bangFour_three_outLayout_titleName'");
    target.main_bangFour_three_outLayout_titleName = finder.castView(view, R.id.main_bangFour_three_outLayout_titleName, "field 'main_bangFour_three_outLayout_titleName'");
    view = finder.findRequiredView(source, R.id.main_bangFour_three_outLayout_signature, "field 'main_bangFour_three_outLayout_signature'");
    target.main_bangFour_three_outLayout_signature = finder.castView(view, R.id.main_bangFour_three_outLayout_signature, "field 'main_bangFour_three_outLayout_signature'");
    view = finder.findRequiredView(source, R.id.main_bangFour_three_outLayout_textNumber, "field 'main_bangFour_three_outLayout_textNumber'");
    target.main_bangFour_three_outLayout_textNumber = finder.castView(view, R.id.main_bangFour_three_outLayout_textNumber, "field 'main_bangFour_three_outLayout_textNumber'");
    // The bottom grid view and the three recycler views are field-only. No adapters, layout
    // managers or listeners are set here, so the fragment must configure them after bind.
    view = finder.findRequiredView(source, R.id.main_bottom_gridView, "field 'main_bottom_gridView'");
    target.main_bottom_gridView = finder.castView(view, R.id.main_bottom_gridView, "field 'main_bottom_gridView'");
    view = finder.findRequiredView(source, R.id.main_recyclerView_one, "field 'main_recyclerView_one'");
    target.main_recyclerView_one = finder.castView(view, R.id.main_recyclerView_one, "field 'main_recyclerView_one'");
    view = finder.findRequiredView(source, R.id.main_recyclerView_two, "field 'main_recyclerView_two'");
    target.main_recyclerView_two = finder.castView(view, R.id.main_recyclerView_two, "field 'main_recyclerView_two'");
    view = finder.findRequiredView(source, R.id.main_recyclerView_three, "field 'main_recyclerView_three'");
    target.main_recyclerView_three = finder.castView(view, R.id.main_recyclerView_three, "field 'main_recyclerView_three'");
    // tv_banben_number is the last view stored in a field; every lookup after it is bound for
    // clicks only.
    view = finder.findRequiredView(source, R.id.tv_banben_number, "field 'tv_banben_number'");
    target.tv_banben_number = finder.castView(view, R.id.tv_banben_number, "field 'tv_banben_number'");
    // From here the views get handlers but no field, so target holds no reference to them and
    // unbind has nothing to clear for them. The only link kept is the listener inside each view.
    // For the same reason, the descriptions here mention a method and no field.
    view = finder.findRequiredView(source, R.id.main_xuanhuan_layout, "method 'Xuan_Go'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Xuan_Go, like the other method-only handlers, is reached only by clicking this view.
        target.Xuan_Go();
      }
    });
    // main_yanqing_layout routes to Yan_Go by the same method-only pattern.
    view = finder.findRequiredView(source, R.id.main_yanqing_layout, "method 'Yan_Go'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.Yan_Go();
      }
    });
    // main_wuxia_layout routes to Wu_Go.
    view = finder.findRequiredView(source, R.id.main_wuxia_layout, "method 'Wu_Go'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.Wu_Go();
      }
    });
    // The four more-layouts with suffixes ds, sc, mw and th each route to their own Go_More_
    // method. The suffix is the only thing pairing a layout with its handler, so keep the two
    // aligned if either is renamed.
    view = finder.findRequiredView(source, R.id.main_more_layout_ds, "method 'Go_More_Ds'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.Go_More_Ds();
      }
    });
    // The sc variant of the more-layouts calls Go_More_Sc.
    view = finder.findRequiredView(source, R.id.main_more_layout_sc, "method 'Go_More_Sc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.Go_More_Sc();
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_layout_mw, "method 'Go_More_Mw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.Go_More_Mw();
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_layout_th, "method 'Go_More_Th'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.Go_More_Th();
      }
    });
    // main_dingyue_layout calling DingYue is the final lookup. A missing main_dingyue_layout only
    // surfaces after every field has already been assigned.
    view = finder.findRequiredView(source, R.id.main_dingyue_layout, "method 'DingYue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.DingYue();
      }
    });
  }

  /**
   * Sets every field that bind assigned back to null, in the same order, so the views can be
   * released while target lives on. It removes no click listeners and does not touch the
   * method-only views, which keep their handlers. After unbind, target code reading these fields
   * sees null until bind runs again.
   */
  @Override
  public void unbind(T target) {
    // These plain assignments need no checks: nulling an already-null field has no effect, so a
    // second unbind on the same target completes the same way.
    target.refreshView = null;
    target.main_ed = null;
    target.mViewFlow = null;
    target.framelayout = null;
    target.mFlowIndicator = null;
    target.fragment_one_sv = null;
    target.main_title = null;
    // main_title_layout_bg is cleared here, but the Go_Search listener set in bind stays attached
    // to the view itself.
    target.main_title_layout_bg = null;
    target.home_one_noGridView = null;
    target.auto_tv_main_one = null;
    target.auto_tv_main_two = null;
    target.auto_tv_main_three = null;
    target.auto_tv_main_four = null;
    // bangOne fields are cleared in the same group and entry order used in bind, which makes a
    // missing line easy to spot when comparing the two methods.
    target.main_bangOne_mainLayout = null;
    target.main_bangOne_one_inLayout = null;
    target.main_bangOne_one_outLayout = null;
    target.main_bangOne_one_inLayout_titleText = null;
    target.main_bangOne_one_inLayout_title_DS = null;
    target.main_bangOne_one_img = null;
    target.main_bangOne_one_outLayout_titleText = null;
    target.main_bangOne_one_outLayout_DS = null;
    target.main_bangOne_one_outLayout_tagLayout = null;
    target.main_bangOne_one_outLayout_tagOne = null;
    target.main_bangOne_one_outLayout_tagTwo = null;
    target.main_bangOne_one_outLayout_tagThree = null;
    target.main_bangOne_one_outLayout_tagFour = null;
    target.main_bangOne_two_inLayout = null;
    target.main_bangOne_two_outLayout = null;
    target.main_bangOne_two_inLayout_titleText = null;
    target.main_bangOne_two_inLayout_title_DS = null;
    target.main_bangOne_two_img = null;
    target.main_bangOne_two_outLayout_titleText = null;
    target.main_bangOne_two_outLayout_DS = null;
    target.main_bangOne_two_outLayout_tagLayout = null;
    target.main_bangOne_two_outLayout_tagOne = null;
    target.main_bangOne_two_outLayout_tagTwo = null;
    target.main_bangOne_two_outLayout_tagThree = null;
    target.main_bangOne_two_outLayout_tagFour = null;
    target.main_bangOne_three_inLayout = null;
    target.main_bangOne_three_outLayout = null;
    target.main_bangOne_three_inLayout_titleText = null;
    target.main_bangOne_three_inLayout_title_DS = null;
    target.main_bangOne_three_img = null;
    target.main_bangOne_three_outLayout_titleText = null;
    target.main_bangOne_three_outLayout_DS = null;
    target.main_bangOne_three_outLayout_tagLayout = null;
    target.main_bangOne_three_outLayout_tagOne = null;
    target.main_bangOne_three_outLayout_tagTwo = null;
    target.main_bangOne_three_outLayout_tagThree = null;
    target.main_bangOne_three_outLayout_tagFour = null;
    // The bangTwo fields follow, entry by entry, including the _SC views and four tags per entry.
    target.main_bangTwo_mainLayout = null;
    target.main_bangTwo_one_inLayout = null;
    target.main_bangTwo_one_outLayout = null;
    target.main_bangTwo_one_inLayout_titleText = null;
    target.main_bangTwo_one_inLayout_title_SC = null;
    target.main_bangTwo_one_img = null;
    target.main_bangTwo_one_outLayout_titleText = null;
    target.main_bangTwo_one_outLayout_SC = null;
    target.main_bangTwo_one_outLayout_tagLayout = null;
    target.main_bangTwo_one_outLayout_tagOne = null;
    target.main_bangTwo_one_outLayout_tagTwo = null;
    target.main_bangTwo_one_outLayout_tagThree = null;
    target.main_bangTwo_one_outLayout_tagFour = null;
    target.main_bangTwo_two_inLayout = null;
    target.main_bangTwo_two_outLayout = null;
    target.main_bangTwo_two_inLayout_titleText = null;
    target.main_bangTwo_two_inLayout_title_SC = null;
    target.main_bangTwo_two_img = null;
    target.main_bangTwo_two_outLayout_titleText = null;
    target.main_bangTwo_two_outLayout_SC = null;
    target.main_bangTwo_two_outLayout_tagLayout = null;
    target.main_bangTwo_two_outLayout_tagOne = null;
    target.main_bangTwo_two_outLayout_tagTwo = null;
    target.main_bangTwo_two_outLayout_tagThree = null;
    target.main_bangTwo_two_outLayout_tagFour = null;
    target.main_bangTwo_three_inLayout = null;
    target.main_bangTwo_three_outLayout = null;
    target.main_bangTwo_three_inLayout_titleText = null;
    target.main_bangTwo_three_inLayout_title_SC = null;
    target.main_bangTwo_three_img = null;
    target.main_bangTwo_three_outLayout_titleText = null;
    target.main_bangTwo_three_outLayout_SC = null;
    target.main_bangTwo_three_outLayout_tagLayout = null;
    target.main_bangTwo_three_outLayout_tagOne = null;
    target.main_bangTwo_three_outLayout_tagTwo = null;
    target.main_bangTwo_three_outLayout_tagThree = null;
    target.main_bangTwo_three_outLayout_tagFour = null;
    // The bangThree fields, including the UUID, LV and energy views, are cleared next.
    target.main_bangThree_mainLayout = null;
    target.main_bangThree_one_inLayout = null;
    target.main_bangThree_one_outLayout = null;
    target.main_bangThree_one_inLayout_titleText = null;
    target.main_bangThree_one_inLayout_title_Number = null;
    target.main_bangThree_one_img = null;
    target.main_bangThree_one_outLayout_titleName = null;
    target.main_bangThree_one_outLayout_UUID = null;
    target.main_bangThree_one_outLayout_LV = null;
    target.main_bangThree_one_outLayout_energy = null;
    target.main_bangThree_one_outLayout_textNumber = null;
    target.main_bangThree_two_inLayout = null;
    target.main_bangThree_two_outLayout = null;
    target.main_bangThree_two_inLayout_titleText = null;
    target.main_bangThree_two_inLayout_title_Number = null;
    target.main_bangThree_two_img = null;
    target.main_bangThree_two_outLayout_titleName = null;
    target.main_bangThree_two_outLayout_UUID = null;
    target.main_bangThree_two_outLayout_LV = null;
    target.main_bangThree_two_outLayout_energy = null;
    target.main_bangThree_two_outLayout_textNumber = null;
    target.main_bangThree_three_inLayout = null;
    target.main_bangThree_three_outLayout = null;
    target.main_bangThree_three_inLayout_titleText = null;
    target.main_bangThree_three_inLayout_title_Number = null;
    target.main_bangThree_three_img = null;
    target.main_bangThree_three_outLayout_titleName = null;
    target.main_bangThree_three_outLayout_UUID = null;
    target.main_bangThree_three_outLayout_LV = null;
    target.main_bangThree_three_outLayout_energy = null;
    target.main_bangThree_three_outLayout_textNumber = null;
    // The bangFour fields, including the signature views, are cleared next.
    target.main_bangFour_mainLayout = null;
    target.main_bangFour_one_inLayout = null;
    target.main_bangFour_one_outLayout = null;
    target.main_bangFour_one_inLayout_titleText = null;
    target.main_bangFour_one_inLayout_title_Number = null;
    target.main_bangFour_one_img = null;
    target.main_bangFour_one_outLayout_titleName = null;
    target.main_bangFour_one_outLayout_signature = null;
    target.main_bangFour_one_outLayout_textNumber = null;
    target.main_bangFour_two_inLayout = null;
    target.main_bangFour_two_outLayout = null;
    target.main_bangFour_two_inLayout_titleText = null;
    target.main_bangFour_two_inLayout_title_Number = null;
    target.main_bangFour_two_img = null;
    target.main_bangFour_two_outLayout_titleName = null;
    target.main_bangFour_two_outLayout_signature = null;
    target.main_bangFour_two_outLayout_textNumber = null;
    target.main_bangFour_three_inLayout = null;
    target.main_bangFour_three_outLayout = null;
    target.main_bangFour_three_inLayout_titleText = null;
    target.main_bangFour_three_inLayout_title_Number = null;
    target.main_bangFour_three_img = null;
    target.main_bangFour_three_outLayout_titleName = null;
    target.main_bangFour_three_outLayout_signature = null;
    target.main_bangFour_three_outLayout_textNumber = null;
    // The bottom grid and the three recycler views lose only their field references; nothing here
    // detaches adapters from them.
    target.main_bottom_gridView = null;
    target.main_recyclerView_one = null;
    target.main_recyclerView_two = null;
    target.main_recyclerView_three = null;
    // tv_banben_number is the last field cleared, matching the last field assigned in bind. The
    // method-only views looked up after it in bind have no counterpart here.
    target.tv_banben_number = null;
  }
}
