/*
 * Payment confirmation popup. The constructor takes the displayed amount, the amount to pay and
 * the order number, writes them into the layout, and wires up a close button and a pay button.
 * Pressing pay looks up the device's first non-loopback IPv4 address and sends the amount to pay,
 * the order number, a description and that address to the server's order payment endpoint through
 * RequestManager, with this popup as the RequestListener. If the response reaching onSuccess has
 * status "200" and a Result object, its fields are copied into a map that is handed to the
 * callback set by setListener, and the popup closes. showAtLocation dims the host activity to
 * alpha 0.5, and dismiss restores it.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.conn.util.InetAddressUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class Mall_ConfirmPaymentPopup extends PopupWindow implements
        View.OnClickListener, RequestManager.RequestListener {
    private Activity mContext;
    private ImageView iv_mall_confirm_payment_popup_close;// 关闭按钮
    private Button mall_confirm_payment_popup_pay_go;// 立即支付
    private TextView tv_mall_confirm_payment_money, tv_mall_confirm_payment_paymoney, tv_mall_confirm_payment_ordernumber;
    /**
     * The empty-string defaults are replaced in the constructor before initView copies these
     * values into the text views.
     */
    private String payMentMoney = "";
    private String payMentPayMoney = "";
    private String payMentOrderNumber = "";
    /**
     * Rebuilt on every successful payment response and passed to the listener; until the next
     * success it holds the previous response's values.
     */
    private Map<String, String> wxData;

    @SuppressLint("InflateParams")
    public Mall_ConfirmPaymentPopup(Activity context, String payment_money, String payment_paymoney, String payment_ordernumber) {
        // 引入窗口配置文件
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View interalView = inflater.inflate(R.layout.mall_confirm_payment_popup_layout, null);
        mContext = context;
        // Assigned before initView runs, so the text views show the caller's values rather than
        // the empty defaults.
        payMentMoney = payment_money;
        payMentPayMoney = payment_paymoney;
        payMentOrderNumber = payment_ordernumber;
        // 设置弹出窗体的布局界面
        setContentView(interalView);
        // 设置弹出窗体的宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获得焦点
        setFocusable(true);

        // 设置可触摸弹出框
        setTouchable(true);
        setOutsideTouchable(true);
        // Transparent background from colour 0.
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // 设置弹出窗体显示时的动画
        this.setAnimationStyle(R.style.popupAnimation);
        // 获取控件
        initView(interalView);
        // Runs after initView, since the close and pay views are assigned there.
        setListener();
    }

    private void initView(View interalView) {
        iv_mall_confirm_payment_popup_close = (ImageView) interalView.findViewById(R.id.iv_mall_confirm_payment_popup_close);
        tv_mall_confirm_payment_money = (TextView) interalView.findViewById(R.id.tv_mall_confirm_payment_money);
        tv_mall_confirm_payment_paymoney = (TextView) interalView.findViewById(R.id.tv_mall_confirm_payment_paymoney);
        tv_mall_confirm_payment_ordernumber = (TextView) interalView.findViewById(R.id.tv_mall_confirm_payment_ordernumber);
        mall_confirm_payment_popup_pay_go = (Button) interalView.findViewById(R.id.mall_confirm_payment_popup_pay_go);
        tv_mall_confirm_payment_money.setText(payMentMoney);
        tv_mall_confirm_payment_paymoney.setText(payMentPayMoney);
        tv_mall_confirm_payment_ordernumber.setText(payMentOrderNumber);
    }

    private void setListener() {
        iv_mall_confirm_payment_popup_close.setOnClickListener(this);
        mall_confirm_payment_popup_pay_go.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_mall_confirm_payment_popup_close:
                dismiss();
                break;
            case R.id.mall_confirm_payment_popup_pay_go:
                // Resolved at click time; if no address is found, the request is sent with an
                // empty ip value.
                String ip = getLocalHostIp();
                RequestParams request = new RequestParams();
                // TotalFee takes the pay amount, not the displayed total, so the charge follows
                // payment_paymoney.
                request.put("TotalFee", payMentPayMoney);
                request.put("TradeNo", payMentOrderNumber);
                request.put("Des", "示例阅读APP");
                request.put("ip", ip);
                // 4126 is the action id that comes back to onSuccess, which handles only this
                // value; the popup stays open until that response arrives.
                RequestManager.getInstance().getObject("api/order/wxpay", request, this, 4126);
                break;
            default:
                break;
        }
    }

    /**
     * Walks every interface and every address bound to it, and returns the first address that is
     * not loopback and parses as IPv4; IPv6 addresses fail that check and are skipped. For an
     * interface holding both a loopback address and an IPv4 LAN address, the LAN address is
     * returned. Returns an empty string when nothing matches, and also when enumeration throws,
     * after showing a toast.
     */
    public String getLocalHostIp() {
        String ipaddress = "";
        try {
            Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces();
            // 遍历所用的网络接口
            while (en.hasMoreElements()) {
                NetworkInterface nif = en.nextElement();// 得到每一个网络接口绑定的所有ip
                Enumeration<InetAddress> inet = nif.getInetAddresses();
                // 遍历每一个接口绑定的所有ip
                while (inet.hasMoreElements()) {
                    InetAddress ip = inet.nextElement();
                    if (!ip.isLoopbackAddress()
                            && InetAddressUtils.isIPv4Address(ip
                            .getHostAddress())) {
                        ipaddress = ip.getHostAddress();
                        return ipaddress;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
            ViewUtils.showShortToast("获取本机IP失败");
        }
        return ipaddress;
    }

    @Override
    public void dismiss() {
        // Restores full opacity; this runs both for the close button and after a successful
        // payment response.
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 1.0f;
        mContext.getWindow().setAttributes(params);
        super.dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = 0.5f;
        mContext.getWindow().setAttributes(params);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Nothing is shown while the request is in flight.
     */
    @Override
    public void onRequest() {

    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        JSONObject object = null;
        // Only action id 4126 is handled; responses for other ids are ignored.
        switch (actionId) {
            case 4126:
                //微信支付
                try {
                    object = new JSONObject(response);
                    // optString turns a numeric 200 into "200" as well, so either form matches; a
                    // missing StatusCode gives an empty string and falls through to the error
                    // toast.
                    if (object.optString("StatusCode").equals("200")) {
                        // A missing, null or non-object Result is treated as a failed payment.
                        JSONObject result = object.optJSONObject("Result");
                        if (result != null) {
                            wxData = new HashMap<String, String>();
                            // Server keys are renamed in the map: appid to appId, package to
                            // packageValue, timestamp to timeStamp, partnerid to partnerId,
                            // prepayid to prepayId, noncestr to nonceStr, while sign keeps its
                            // name; a missing key yields an empty string.
                            wxData.put("appId", result.optString("appid"));
                            wxData.put("packageValue", result.optString("package"));
                            wxData.put("timeStamp", result.optString("timestamp"));
                            wxData.put("partnerId", result.optString("partnerid"));
                            wxData.put("prepayId", result.optString("prepayid"));
                            wxData.put("nonceStr", result.optString("noncestr"));
                            wxData.put("sign", result.optString("sign"));
                            // The listener is called with 0 before the popup closes, so it must
                            // have been set by then.
                            mlistener.StringChange(0, wxData);
                            dismiss();
                        } else {
                            ViewUtils.showShortToast("支付失败");
                        }
                    } else {
                        ViewUtils.showShortToast("网络出错了！！！！");
                    }
                } catch (JSONException e) {
                    // A malformed response body is only logged; no toast is shown and the popup
                    // stays open.
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Request failures show no message and leave the popup open.
     */
    @Override
    public void onFailure(String errorMsg, String url, int actionId) {

    }

    /**
     * 支付参数返回后的回调接口
     */
    public interface OnStringChangeListener {
        void StringChange(int i, Map<String, String> data);
    }

    private OnStringChangeListener mlistener;

    public void setListener(OnStringChangeListener listener) {
        mlistener = listener;
    }


    /**
     * 根据屏幕宽度返回下拉显示时的水平偏移量(px)
     */
    public static int adjustFontSize(Context context) {
        // Width-based offset: widths up to 480 px give 10, up to 540 px give 12, and wider give
        // 14; for example, 800 px returns 14.
        DisplayMetrics localDisplayMetrics = context.getResources()
                .getDisplayMetrics();
        int screenWidth = localDisplayMetrics.widthPixels;
        if (screenWidth <= 240) {// 像素少
            return 10;
        } else if (screenWidth <= 320) {
            return 10;
        } else if (screenWidth <= 480) {
            return 10;
        } else if (screenWidth <= 540) {
            return 12;
        } else if (screenWidth <= 800) {
            return 14;
        } else {// width>800
            return 14;
        }
    }
}
