/*
 * Collects a form and an avatar image and posts them as one request to api/community/new. initView
 * attaches a weighted character counter to the introduction field and sets the school row's
 * visibility from the type radio group; onCheckedChanged keeps that row in step afterwards. The
 * image path runs through onRequestPermissionsResult and onActivityResult: a granted permission
 * opens the camera or gallery, that result starts a 300x300 crop, and the crop result fills TxFile
 * and the preview. Create checks the fields in a fixed order and builds RequestParams from them
 * and from TxFile. onSuccess closes the screen with result code 111 once the server answers with
 * status 200.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.CommUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ImageChooseUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.StringUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.My_CirImg;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.Set_TX_Popup;

import java.io.File;
import java.util.Map;

/**
 * The activity is its own radio-group listener; initView registers it on create_sheT_type_rg.
 */
public class Create_AssociationActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener{
    @Bind(R.id.create_association_main_layout)
    RelativeLayout create_association_main_layout;
    @Bind(R.id.create_sheT_ll_ssxx)
    LinearLayout create_sheT_ll_ssxx;//所属学校路径
    @Bind(R.id.create_sheT_line_ssxx)
    TextView create_sheT_line_ssxx;//所属学校线
    @Bind(R.id.create_sheT_edit_0)
    EditText create_sheT_edit_0;
    @Bind(R.id.create_sheT_tv_1)
    TextView create_sheT_tv_1;
    @Bind(R.id.create_sheT_edit_2)
    EditText create_sheT_edit_2;
    /**
     * This is a layout, not a text field. It is hidden once a cropped avatar is shown in
     * create_sheT_img_3.
     */
    @Bind(R.id.create_sheT_edit_3)
    LinearLayout create_sheT_edit_3;
    @Bind(R.id.create_sheT_img_3)
    My_CirImg create_sheT_img_3;
    @Bind(R.id.create_sheT_edit_4)
    EditText create_sheT_edit_4;
    @Bind(R.id.create_sheT_edit_5)
    EditText create_sheT_edit_5;
    @Bind(R.id.create_sheT_edit_6)
    EditText create_sheT_edit_6;
    @Bind(R.id.create_sheT_edit_7)
    EditText create_sheT_edit_7;
    @Bind(R.id.create_sheT_edit_8)
    EditText create_sheT_edit_8;
    @Bind(R.id.create_sheT_edit_9)
    EditText create_sheT_edit_9;
    @Bind(R.id.create_sheT_edit_10)
    EditText create_sheT_edit_10;
    @Bind(R.id.create_sheT_edit_11)
    EditText create_sheT_edit_11;
    @Bind(R.id.create_sheT_edit_12)
    EditText create_sheT_edit_12;
    @Bind(R.id.create_sheT_init_tv)
    TextView create_sheT_init_tv;
    @Bind(R.id.create_sheT_type_rg)
    RadioGroup create_sheT_type_rg;
    @Bind(R.id.create_sheT_type_one)
    RadioButton create_sheT_type_one;
    @Bind(R.id.create_sheT_type_two)
    RadioButton create_sheT_type_two;


    /**
     * Weighted length of the introduction text as of its last change: 2 for each char above 127, 1
     * for any other. Create refuses to submit when it exceeds 600. It stays 0 until the field is
     * first edited.
     */
    private int num;
    private CharSequence temp;
    private int selectionStart;
    private int selectionEnd;
    private String messageChoose;
    /**
     * Avatar file to upload. It stays null until a code 118 or 162 result saves a bitmap, and
     * Create refuses to submit while it is null.
     */
    private File TxFile;
    private String message;
    /**
     * Built in initView, so GO_TX relies on initView having run first.
     */
    Set_TX_Popup set_tx_popup;
    @Override
    protected int initLayout() {
        return R.layout.activity_create__association;
    }

    /**
     * Set from fileCropUri whenever a crop is launched on code 160 or 161, and read back on code
     * 162. The 162 branch therefore depends on a crop started from this same activity instance.
     */
    private Uri cropImageUri;
    /**
     * Camera output target for permission request 3. From N on it is wrapped by the
     * FileProvider before being handed to the camera.
     */
    public File fileUri = new File(AppContant.IMAGESAVEPATH +
            "image2.jpg");
    /**
     * Fixed destination of every 300x300 crop; each new crop overwrites this one file.
     */
    private File fileCropUri = new File(AppContant.IMAGESAVEPATH +
            "crop_image2.jpg");

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        create_sheT_edit_12.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounts the whole text on every change, so num always describes the current
                // contents rather than the latest edit.
                num = 0;
                selectionStart = create_sheT_edit_12.getSelectionStart();
                selectionEnd = create_sheT_edit_12.getSelectionEnd();
                String str = s.toString();
                char[] ch = str.toCharArray();
                // Empty text resets the label to 0 and skips the loop, which leaves the label's
                // color as it was.
                if(ch.length == 0){
                    create_sheT_init_tv.setText(""+num);
                }else{
                    // 非ASCII字符按2计数，显示时除以2
                    for(int i = 0;i<ch.length;i++){
                        // Example: "ab" plus one CJK character gives 1+1+2 = 4, which is displayed
                        // as 2. Odd totals are floored, so "abc" (3) shows 1.
                        if(ch[i] > 127){
                            num = num+2;
                        }else{
                            num++;
                        }

                        // Label and color are rewritten on each iteration, so only the values from
                        // the last character stay. A final total above 600 units (more than 300
                        // displayed) leaves the count in R.color.home_col.
                        create_sheT_init_tv.setText(""+(num/2));
                        if((num) > 600){
                            create_sheT_init_tv.setText(""+(num/2));
                            create_sheT_init_tv.setTextColor(getResources().getColor(R.color.home_col));
                        }else{
                            messageChoose = create_sheT_edit_12.getText().toString();
                            create_sheT_init_tv.setTextColor(getResources().getColor(R.color.gray));
                        }
                    }
                }
            }
        });
        set_tx_popup = new Set_TX_Popup(Create_AssociationActivity.this);
        // Syncs the school row with whichever button the layout leaves checked. If neither is
        // checked, the row keeps its layout visibility.
        if (create_sheT_type_one.isChecked()){
            create_sheT_ll_ssxx.setVisibility(View.GONE);
            create_sheT_line_ssxx.setVisibility(View.GONE);
        }else if (create_sheT_type_two.isChecked()){
            create_sheT_ll_ssxx.setVisibility(View.VISIBLE);
            create_sheT_line_ssxx.setVisibility(View.VISIBLE);
        }
        // Registered after the initial sync, so only later changes reach onCheckedChanged.
        create_sheT_type_rg.setOnCheckedChangeListener(this);
    }
    @OnClick(R.id.create_sheT_TX_layout)
    void GO_TX(){
        // The popup is anchored to the root layout and shown at bottom center.
        set_tx_popup.showAtLocation(create_association_main_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);// 设置layout在PopupWindow中显示的位置

    }
    @OnClick(R.id.create_sheT_ssxx_go)
    void GO_ChangeSchool(){
        Intent intent = new Intent(Create_AssociationActivity.this,Campus_SchoolActivity.class);
        // onActivityResult matches request code 9999 and copies the returned Name extra into
        // create_sheT_tv_1.
        startActivityForResult(intent,9999);
    }
    @OnClick(R.id.create_sheT_submit_btn)
    void Create(){
        // Checks run in this order; the first one that fails shows its toast and nothing is sent.
        // Because num is weighted, the 600-unit limit means 300 non-ASCII characters. A duration
        // of 0 equals Toast.LENGTH_SHORT.
        if(num>600){
            Toast.makeText(this,"你输入的字数已经超过了限制！",0).show();
        }
        else if(StringUtils.isBlank(create_sheT_edit_0.getText().toString())){
            ViewUtils.showShortToast(R.string.create_sheT_hint_0);
        }
        else if(TxFile ==null){
            ViewUtils.showShortToast(R.string.create_sheT_hint_3);
        }
        else if(StringUtils.isBlank(create_sheT_edit_4.getText().toString())){
            ViewUtils.showShortToast(R.string.create_sheT_hint_4);
        }
        else if(StringUtils.isBlank(create_sheT_edit_5.getText().toString())){
            ViewUtils.showShortToast(R.string.create_sheT_hint_5);
        }else if(!CommUtils.checkMobile(create_sheT_edit_5.getText().toString())){
            ViewUtils.showShortToast("手机号码格式错误");
        }
        else if(StringUtils.isBlank(create_sheT_edit_7.getText().toString())){
            ViewUtils.showShortToast(R.string.create_sheT_hint_7);
        }
        else if(StringUtils.isBlank(create_sheT_edit_8.getText().toString())){
            ViewUtils.showShortToast(R.string.create_sheT_hint_8);
        }
        else if(StringUtils.isBlank(create_sheT_edit_12.getText().toString())){
            ViewUtils.showShortToast(R.string.create_sheT_hint_12);
        }
        else{
            //验证所属学校
            if (create_sheT_type_two.isChecked()){
                if (StringUtils.isBlank(create_sheT_tv_1.getText().toString())){
                    ViewUtils.showShortToast(R.string.create_sheT_hint_1);
                    return;
                }
            }
            // The progress bar is hidden again only in the 1602 branch of onSuccess.
            showProgressBar("提交中",true,false);
            RequestParams request = new RequestParams();
            request.put("communityName",create_sheT_edit_0.getText().toString().trim());
            // The user id comes from the locally saved account, not from the form.
            request.put("userId", PersistentUtil.loadAccount(mContext).getUserid());
            request.put("communitIntro",create_sheT_edit_12.getText().toString());
            // email and wechat are always sent as "1", and gonggao further down as an empty
            // string, whatever the user entered.
            request.put("email","1");
            request.put("address",create_sheT_edit_7.getText().toString());
            request.put("wechat","1");
            request.put("qq",create_sheT_edit_8.getText().toString());
            // Type 1 sends an empty schoolName and type 2 sends the chosen school's text. If
            // neither button is checked, neither key is sent.
            if (create_sheT_type_one.isChecked()){
                request.put("Type","1");
                request.put("schoolName","");
            }else if (create_sheT_type_two.isChecked()){
                request.put("Type","2");
                request.put("schoolName",create_sheT_tv_1.getText().toString());
            }

            // For optional fields, an empty edit sends an empty string, so each key is always
            // present in the request.
            if (create_sheT_edit_10.getText().toString().length()>0){
                request.put("quantity",create_sheT_edit_10.getText().toString());
            }else {
                request.put("quantity","");
            }

            request.put("gonggao","");
            if (create_sheT_edit_11.getText().toString().length()>0){
                request.put("introduceName",create_sheT_edit_11.getText().toString());
            }else {
                request.put("introduceName","");
            }
            request.put("presidentName",create_sheT_edit_4.getText().toString());
            request.put("phone",create_sheT_edit_5.getText().toString());
            // TxFile cannot be null here, because the validation chain above stops while it is
            // null.
            request.put("img",TxFile);
            if (create_sheT_edit_2.getText().toString().length()>0){
                request.put("teacher",create_sheT_edit_2.getText().toString());
            }else {
                request.put("teacher","");
            }

            // onSuccess switches on 1602 to recognise the response to this request. The keyboard
            // is hidden after the request has been started.
            RequestManager.getInstance().postObject("api/community/new",request,this,1602);
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(create_sheT_edit_12.getWindowToken(), 0);
        }
    }
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 1602:
                hideProgressBar();
                Gson gson = new Gson();
                Result_Data result_Data = gson.fromJson(response,Result_Data.class);
                // Only status 200 counts as success; any other status shows the server's message
                // and leaves the form open for another try. On success the starting activity
                // receives result code 111 with an empty intent.
                if(result_Data.getStatusCode() ==200){
                    ViewUtils.showShortToast("提交成功，正在审核中...");
                    Intent intent = new Intent();
                    setResult(111,intent);
                   finish();
                }else{
                    ViewUtils.showShortToast(""+result_Data.getMessage());
                }
                break;

            default:
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image request codes are handled only on RESULT_OK, so a cancelled camera, gallery or
        // crop leaves TxFile and the preview unchanged.
        if (resultCode == RESULT_OK){
            switch (requestCode) {
                // Codes 116 and 117 start a crop through ImageChooseUtils.doCropPhoto, from the
                // taken photo and the picked gallery image respectively; the photo's crop is
                // posted to run 100 ms later on the main thread. Code 118 reads the cropped bitmap
                // from data.
                case 116://调用相机后返回
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            ImageChooseUtils.doCropPhoto(Create_AssociationActivity.this,
                                    ImageChooseUtils.getTakeUri(), true);
                        }
                    }, 100);

                    break;
                case 117: //截取指定图片
                    ImageChooseUtils.doCropPhoto(Create_AssociationActivity.this, ImageChooseUtils.getGalleryUri(Create_AssociationActivity.this, data), true);
                    break;
                case 118:	//保存选好后的图片
                    Bitmap head = ImageChooseUtils.getCropBitmap(data);
                    // The bitmap is written at quality 100 to a timestamped JPEG under this
                    // package's cache/tamp folder on external storage, after that folder is
                    // created. It is then decoded back, displayed, and saved again through
                    // CommUtils under a fixed name as TxFile.
                    String filePath = Environment.getExternalStorageDirectory() + "/" + this.getPackageName() + "/cache/tamp/" + System.currentTimeMillis() + ".jpg";
                    File file = new File(Environment.getExternalStorageDirectory() + "/" + this.getPackageName() + "/cache/tamp/");
                    if(!file.exists()){
                        file.mkdirs();
                    }
                    boolean local_save = ImageChooseUtils.saveJPGE_After(head, 100, filePath);
                    if(local_save) {	//如果保存成功
                        Bitmap bitmaptemp = BitmapFactory.decodeFile(filePath);
                        create_sheT_edit_3.setVisibility(View.GONE);
                        create_sheT_img_3.setVisibility(View.VISIBLE);
                        create_sheT_img_3.setImageBitmap(bitmaptemp);
                        TxFile = CommUtils.saveBitmapFile(bitmaptemp,"associationTx.jpg");


                    }else{
                        Toast.makeText(Create_AssociationActivity.this, getResources().getString(R.string.choose_pic_failed), Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Code 161 follows the camera launched for permission 3. It crops the image at
                // ImageChooseUtils.imageUri with a 1:1 aspect to 300x300 into fileCropUri, and the
                // crop returns on 162.
                case 161:
                    cropImageUri = Uri.fromFile(fileCropUri);
                    ImageChooseUtils.cropImageUri(Create_AssociationActivity.this, ImageChooseUtils.imageUri, cropImageUri, 1, 1,
                            300, 300, 162);
                    break;
                // Code 160 follows the gallery pick for permission 4. The picked content is
                // resolved to a file path and cropped the same way, but only when
                // CommUtils.hasSdCard reports storage.
                case 160:
                    if (CommUtils.hasSdCard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        Uri newUri = Uri.parse(ImageChooseUtils.getPath(Create_AssociationActivity.this, data.getData()));
                        // From N on, the path is handed over as a FileProvider content URI
                        // instead of a file URI.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            newUri = FileProvider.getUriForFile(Create_AssociationActivity.this, "com.zentaro.project.ncwx.ningchenwenxue.meta.fileprovider", new File(newUri.getPath()));
                        }
                        ImageChooseUtils.cropImageUri(Create_AssociationActivity.this, newUri, cropImageUri, 1, 1,
                                300, 300, 162);
                    } else {
                        ViewUtils.showShortToast("设备没有SD卡！");
                    }
                    break;
                case 162:

                    // A null bitmap is ignored, so any earlier avatar and TxFile stay in place.
                    Bitmap bitmap  = ImageChooseUtils.getBitmapFromUri(cropImageUri,Create_AssociationActivity.this);
                    if (bitmap != null) {
                        create_sheT_edit_3.setVisibility(View.GONE);
                        create_sheT_img_3.setVisibility(View.VISIBLE);
                        create_sheT_img_3.setImageBitmap(bitmap);
                        TxFile = CommUtils.saveBitmapFile(bitmap,"associationTx.jpg");
                    }
                    break;

                default:
                    break;
            }

        }
        // Handled outside the RESULT_OK check, so the school picker's reply is read whatever
        // result code it sets. A null intent or a Name of "取消" keeps the current school text.
        if (requestCode == 9999){
            if (data==null){
                return;
            }else {
                if ("取消".equals(data.getStringExtra("Name"))){
                    return;
                }else {
                    String name = data.getStringExtra("Name");
                    create_sheT_tv_1.setText(name);
                }
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Once permission is granted, code 3 opens the camera with fileUri as its output. The
            // URI is stored in ImageChooseUtils.imageUri because the 161 branch reads it from
            // there.
            case 3:
                // An empty grantResults, which Android delivers when the request is interrupted,
                // is treated as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (CommUtils.hasSdCard()){
                        ImageChooseUtils.imageUri = Uri.fromFile(fileUri);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                            ImageChooseUtils.imageUri = FileProvider.getUriForFile(Create_AssociationActivity.this, "com.zentaro.project.ncwx.ningchenwenxue.meta.fileprovider", fileUri);
                        }
                        ImageChooseUtils.takePicture(Create_AssociationActivity.this,ImageChooseUtils.imageUri,161);
                    }else {
                        ViewUtils.showShortToast("设备没有SD卡！");
                    }
                } else {
                    ViewUtils.showShortToast("请允许打开相机！！");
                }
                break;
            // Once permission is granted, code 4 opens the gallery with request code 160.
            case 4:
                if(grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    ImageChooseUtils.openPic(Create_AssociationActivity.this, 160);

                }else{
                    ViewUtils.showShortToast("请允许打操作SDCard！！");
                }
                break;

            default:
                break;
        }
}
@OnClick(R.id.create_association_back_tv)
void Back(){
    finish();
}

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Mirrors the initial sync in initView: the first type hides the school row and its
        // divider, and the second type shows them.
        switch (checkedId) {
            case R.id.create_sheT_type_one://全校联盟
                create_sheT_ll_ssxx.setVisibility(View.GONE);
                create_sheT_line_ssxx.setVisibility(View.GONE);
                break;
            case R.id.create_sheT_type_two://同校联盟
                create_sheT_ll_ssxx.setVisibility(View.VISIBLE);
                create_sheT_line_ssxx.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
