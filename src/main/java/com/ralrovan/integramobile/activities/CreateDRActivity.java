/*
 * Screen for writing a daily report from a text, a day and optional recipients, then sending it as
 * a request. The day is kept in two forms: tvDate shows it in the local format, and
 * dateDailyReport holds the standard form that goes out as "date". onCreate, the date picker and
 * saved state all set both forms. Picking users in the ChooseUsers dialog fills usersChoosed and
 * the comma-joined usersId, which getDataToSend adds to the body. The create menu action runs
 * DailyReportRepository.create inside a RequestQueryAsyncTask; success ends the screen with
 * DR_CREATED, while the home button ends it with DR_CANCELED.
 */
package com.ralrovan.integramobile.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Collections2;
import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.adapters.items.ThumbItemAdapter;
import com.ralrovan.integramobile.commons.helpers.DateFormat;
import com.ralrovan.integramobile.commons.interfaces.GetUsersChoosed;
import com.ralrovan.integramobile.commons.requests.RequestQueryAsyncTask;
import com.ralrovan.integramobile.fragments.dialogs.ChooseUsers;
import com.ralrovan.integramobile.models.Category;
import com.ralrovan.integramobile.repositories.DailyReportRepository;
import com.ralrovan.integramobile.utils.ConstantUtil;
import com.ralrovan.integramobile.views.TextAwesome;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * sessionManager and validateToken, used when sending, are inherited rather than declared in this
 * class.
 */
public class CreateDRActivity extends PrivateActivity implements GetUsersChoosed {

    @Bind(R.id.tv_date) TextView tvDate;
    @Bind(R.id.et_daily_report) EditText etPost;
    @Bind(R.id.img_add_reciever ) ImageButton imgAddReciever;
    @Bind(R.id.progress_bar) ProgressBar progressBar;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.rl_image_container) RelativeLayout rlImageContainer;
    @Bind(R.id.tv_media_type) TextView tvMediaType;
    @Bind(R.id.img_post) ImageView imgPost;
    @Bind(R.id.tv_file_post) TextView tvFilePost;
    @Bind(R.id.img_delete) ImageButton imgDelete;
    @Bind(R.id.rl_attachment_container) RelativeLayout rlAttachmentContainer;
    @Bind(R.id.ic_attacment) ImageView icAttachment;
    @Bind(R.id.tv_header_attachment) TextView tvHeaderAttachment;
    @Bind(R.id.tv_content_attachemnt) TextView tvContentAttachment;
    @Bind(R.id.img_photo) ImageButton imgPhoto;
    @Bind(R.id.img_camera) ImageButton imgCamera;
    @Bind(R.id.img_video) ImageButton imgVideo;
    @Bind(R.id.img_link) ImageButton imgLink;
    @Bind(R.id.img_file) ImageButton imgFile;
    @Bind(R.id.img_close) ImageButton imgClose;
    @Bind(R.id.ta_calendar) TextAwesome taCalendar;
    @Bind(R.id.sv_create_dr) ScrollView svCreateDR;
    @Bind(R.id.tv_send_to) TextView tvSendTo;


    private DatePickerDialog datePickerDialog;
    /**
     * The formatters are static and shared by all instances. They are pinned to Locale.US so the
     * date text does not change with the device locale.
     */
    private static final SimpleDateFormat dateFormatter = new SimpleDateFormat(DateFormat.SYSTEM_DATE_LOCAL, Locale.US);
    private static final SimpleDateFormat dateFormatterStandart = new SimpleDateFormat(DateFormat.SYSTEM_DATE_STANDART, Locale.US);
    private static final SimpleDateFormat timeFormatter = new SimpleDateFormat(DateFormat.SYSTEM_TIME_LOCAL, Locale.US);
    /**
     * Standard-format day sent as "date"; it is set in the same places as tvDate.
     */
    private String dateDailyReport;
    /**
     * Comma-joined ids of the picked users, for example "3,7"; it stays null until the first pick.
     */
    private String usersId = null;
    /**
     * Current selection, handed to ChooseUsers each time it opens and rebuilt on each pick.
     */
    private List<Integer> usersChoosed = new ArrayList<>();

    private TimePickerDialog timePickerDialog1;
    private TimePickerDialog timePickerDialog2;

    private DailyReportRepository dailyReportRepository;
    private Calendar date,start,finish;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_dr);
        ButterKnife.bind(this);

        // On recreation tvDate keeps its layout text if no "date" was saved, while dateDailyReport
        // takes whatever was saved, possibly null.
        if (savedInstanceState != null) {

            if (savedInstanceState.getString("date")!=null) tvDate.setText(savedInstanceState.getString("date"));
            dateDailyReport = savedInstanceState.getString("dateDailyReport");



        }else{
            tvDate.setText(dateFormatter.format(Calendar.getInstance().getTime()));
            dateDailyReport = dateFormatterStandart.format(Calendar.getInstance().getTime());
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The picker starts at today, even when a different day was restored from saved state.
        Calendar newCalendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                date = Calendar.getInstance();
                // set keeps the current time of day and takes the zero-based month the picker
                // gives, so March arrives as 2 and formats as March.
                date.set(year, monthOfYear, dayOfMonth);
                tvDate.setText(dateFormatter.format(date.getTime()));
                dateDailyReport = dateFormatterStandart.format(date.getTime());
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));




        setOnClickListener();
    }

    private void setOnClickListener(){
        // Each touch on the scroll view asks for the keyboard on etPost. Returning false leaves
        // the touch to the scroll view, so scrolling still works.
        svCreateDR.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(etPost, InputMethodManager.SHOW_IMPLICIT);

                return false;
            }
        });


        imgAddReciever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity implements GetUsersChoosed, whose multi-mode method below takes
                // the picked users.
                ChooseUsers chooseUsers = ChooseUsers.newInstance(ConstantUtil.GET_USER_MULTI, usersChoosed,-1);
                chooseUsers.show(getSupportFragmentManager(), "ChooseUsers");
            }
        });
    }


    /**
     * Public with a single View parameter, the form a layout's android:onClick attribute needs.
     */
    public void onClickCalendar(View view) {
        datePickerDialog.show();

    }
    public void onClickTimeStart(View view) {
        timePickerDialog1.show();

    }

    public void onClickTimeFinish(View view) {
        timePickerDialog2.show();

    }

    /**
     * Saving both forms keeps the chosen day across recreation such as rotation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("date", tvDate.getText().toString());
        outState.putString("dateDailyReport", dateDailyReport);
    }

    /**
     * Builds the request body. postUsers is left out when nobody is chosen. "date" carries the
     * chosen day as yyyy-MM-dd.
     */
    private Map<String,String> getDataToSend(){
        Map<String, String> result = new HashMap<>();
        result.put("categoryId", String.valueOf(Category.DAILY_REPORT));
        result.put("description", etPost.getText().toString());
        // An empty usersId, left by a pick of no users, is treated the same as no pick.
        if (usersId != null && !usersId.isEmpty()) {
            result.put("postUsers", usersId);
            Log.v("MAP postUsers",usersId);
        }
        result.put("date", dateDailyReport);
        Log.v("MAP date", dateDailyReport);
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_create_dr, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Both branches fall through to the super call below.
        if (id == android.R.id.home) {
            goToFinish(ConstantUtil.DR_CANCELED);
        }else if (id == R.id.action_create_dr) {


            // Each tap builds a fresh repository with the current token, plus a new task.
            dailyReportRepository = new DailyReportRepository(sessionManager.getToken());
            RequestQueryAsyncTask createDailyReport = new RequestQueryAsyncTask(progressBar) {
                @Override
                public void onCreateRequest() {
                    dailyReportRepository.create(getDataToSend(), null);
                }

                @Override
                protected com.ralrovan.integramobile.commons.cores.System callbackStatus() {
                    return dailyReportRepository.getSystem();
                }

                @Override
                public void onSuccessRequest() {
                    goToFinish(ConstantUtil.DR_CREATED);
                }

                @Override
                public void afterCallbackRequest() {
                    validateToken(getSystem(), true);
                }
            };
            createDailyReport.execute();

        }
        // Always returns the superclass result, even for the two items handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Left empty because this screen opens ChooseUsers only in multi mode.
     */
    @Override
    public void onFinishDialogChooseUsersModeSingle(ThumbItemAdapter user) {

    }

    @Override
    public void onFinishDialogChooseUsersModeMulti(List<ThumbItemAdapter> users) {
        // Collections2.transform returns a lazy view. The apply side effect that adds ids only
        // runs while Joiner iterates, so this join must happen before usersId is built below. The
        // new pick replaces the earlier one in usersChoosed.
        usersChoosed.clear();
        String strListName = Joiner.on(", ").join(Collections2.transform(users, new Function<ThumbItemAdapter, String>() {
            @Override
            public String apply(ThumbItemAdapter input) {
                usersChoosed.add(input.getId());
                return input.getName();
            }
        }));

        tvSendTo.setText(strListName);
        // For users with ids 3 and 7, tvSendTo shows their names joined by ", " and usersId
        // becomes "3,7"; an empty pick gives "" for both.
        usersId = Joiner.on(",").join(usersChoosed);

    }



    /**
     * Passes the result code back to the caller before closing: DR_CREATED after a send,
     * DR_CANCELED from the home button.
     */
    public void goToFinish(int result) {
        setResult(result);
        finish();
    }

}
