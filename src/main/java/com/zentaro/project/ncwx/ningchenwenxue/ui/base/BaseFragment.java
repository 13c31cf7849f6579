/*
 * Base for the app's support fragments. It makes the host window translucent, inflates the
 * subclass layout, binds views with ButterKnife, registers with the default EventBus, and then
 * calls the initView and initData hooks. The host activity must implement BackHandleInterface. On
 * every start the fragment reports itself to the host, and onBackPressed answers through the
 * optional mPackTip helper. It also tracks one progress dialog, navigates by tag into
 * android.R.id.tabcontent, and handles only the failure callback of RequestManager.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.utils.CommUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PackUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.Map;

import org.simple.eventbus.EventBus;

public class BaseFragment extends Fragment implements RequestManager.RequestListener {
    protected final String TAG = this.getClass().getSimpleName();
    protected Context mContext;
    protected Dialog mProgressDialog;
    protected LayoutInflater mInflater;

    protected BackHandleInterface mBackHandleInterface;

    protected PackUtils mPackTip;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        getActivity().getWindow().addFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);// 透明状态栏
        getActivity().getWindow().addFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);// 透明导航栏
        // The context comes from the AppContext singleton, not from the host activity, and it is
        // set before any subclass hook runs.
        mContext = AppContext.getInstance().getContext();
        super.onCreate( savedInstanceState );

        // A host without the interface fails here with a ClassCastException rather than later in
        // onStart.
        if (getActivity() instanceof BackHandleInterface) {
            mBackHandleInterface = (BackHandleInterface) getActivity();
        } else {
            throw new ClassCastException( "Hosting Activity must implement BackHandleInterface" );
        }
    }

    @Override
    public View onCreateView( LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState ) {
        mInflater = inflater;
        View view;
        // A subclass opts in by returning a non-zero layout id. The layout is inflated with attach
        // set to false, so the framework attaches it to container itself.
        if (initLayout() != 0) {
            view = inflater.inflate( initLayout(), container, false );
        } else {
            view = super.onCreateView( inflater, container, savedInstanceState );
        }
        EventBus.getDefault().register( this );
        // Views are bound before initView so subclasses can use their @Bind fields there. initData
        // runs only when a network is available; otherwise a no-connection toast is shown and no
        // load starts.
        ButterKnife.bind(this,view);
        initView( view );
        if (CommUtils.isNetworkAvailable( mContext )) {
            initData();
        } else {
            Toast.makeText( mContext, "无网络连接", Toast.LENGTH_SHORT ).show();
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reporting on every start keeps the host's selected fragment equal to the most recently
        // started one.
        mBackHandleInterface.setSelectedFragment( this );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * fragment 指定布局
     */
    protected int initLayout() {
        return 0;
    }

    protected View inflateView( int layoutId ) {
        return mInflater.inflate( layoutId, null );
    }

    /**
     * 初始化 View
     */
    protected void initView( View view ) {
    }

    /**
     * 初始化数据
     */
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister( this );
        ButterKnife.unbind(this);
    }

    // ------------------------------------------------------------------
    protected void showProgressBar( int resid ) {
        String messageStr = getString( resid );
        showProgressBar( messageStr, true, true );
    }

    protected void showProgressBar( String messageStr , boolean isCancel , boolean isTransParent ) {
        // Only the dialog from the latest call is kept, and it is the one that hideProgressBar and
        // onFailure dismiss.
        mProgressDialog = ViewUtils.showProgressDialog( getActivity(), isCancel, isTransParent, messageStr );
        mProgressDialog.show();
    }

    protected void hideProgressBar() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    // ------------------------------------------------------------------
    /**
     * 跳转 或 开启一个Fragment 如果Fragment已添加则不添加 为了避免重复添加 与 销毁重新添加而加
     *
     * @param args
     *            其它参数
     */
    public void startFragment( Class<? extends Fragment> fragmentClass , Bundle args ) {
        // The simple class name serves as both the FragmentManager tag and the back-stack name.
        // For example, any call for one class finds the same tagged instance.
        String tag = fragmentClass.getSimpleName();

        boolean isFragmentExist = true;
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag( tag );
        if (fragment == null) {// 不存在,则新建
            isFragmentExist = false;
            try {
                fragment = fragmentClass.newInstance();
                // The empty Bundle keeps getArguments non-null for putAll below. If instantiation
                // throws, the error is printed, fragment stays null, and the call does nothing.
                fragment.setArguments( new Bundle() );
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // 为了避免重复添加与 销毁重新添加而加
        if (fragment != null && !fragment.isAdded()) {// 未添加
            if (args != null && !args.isEmpty()) {// 当需要传参的时候才使用
                fragment.getArguments().putAll( args );
            }
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            if (isFragmentExist) {
                ft.replace( android.R.id.tabcontent, fragment );
            } else {
                ft.replace( android.R.id.tabcontent, fragment, tag );
            }
            // Because the replace is on the back stack, popBackStack brings back the fragment it
            // replaced.
            ft.addToBackStack( tag );// 当新启一个Fragment后 将Activity最初的那个Fragment保持住
            ft.commit();
        }
    }

    public boolean onBackPressed() { // 后退键监听
        if (mPackTip != null) {
            // Nothing in this class sets mPackTip. A subclass that assigns it lets doubleClickExit
            // decide whether the back press is consumed; otherwise false lets the host handle it.
            return mPackTip.doubleClickExit();
        }
        return false;
    }

    public void popBackStack() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * RequestListener
     */
    @Override
    public void onRequest() {
    }

    @Override
    public void onSuccess( String rawData , Map<String, String> response_headers , String url , int action ) {
    }

    @Override
    public void onFailure( String strErrmsg , String url , int action ) {
        // Any showing progress dialog is closed first, then the url and message are logged and a
        // network-error toast is shown.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            hideProgressBar();
        }
        Log.e( "error", url + "----" + strErrmsg );
        Toast.makeText( mContext, "网络异常", Toast.LENGTH_SHORT ).show();
    }

    public interface BackHandleInterface {
        public void setSelectedFragment( BaseFragment selectedFragment );
    }
}
