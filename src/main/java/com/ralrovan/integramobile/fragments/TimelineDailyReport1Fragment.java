/*
 * Lists the signed-in user's daily reports in a RecyclerView, opens the report-creation screen
 * from a floating button, and deletes the user's own reports after a long press and confirmation.
 * The host must be a PrivateActivity and is captured in onAttach. onCreate builds the session
 * manager from it, onCreateView binds the views and starts a load, and onActivityCreated then
 * wires the listeners to views that already exist. Each request is a RequestQueryAsyncTask: its
 * success step edits the shared dailyReportItemAdapters list in place and notifies the adapter,
 * and its last step passes the status to the host's validateToken. setView and loadTimeline are
 * protected and are overridden by a subclass.
 */
package com.ralrovan.integramobile.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralrovan.integramobile.R;
import com.ralrovan.integramobile.activities.CreateDRActivity;
import com.ralrovan.integramobile.activities.PrivateActivity;
import com.ralrovan.integramobile.adapters.DailyReportAdapter;
import com.ralrovan.integramobile.adapters.items.DailyReportItemAdapter;
import com.ralrovan.integramobile.commons.helpers.RecyclerTouchListener;
import com.ralrovan.integramobile.commons.interfaces.RecyclerViewClickListener;
import com.ralrovan.integramobile.commons.requests.RequestQueryAsyncTask;
import com.ralrovan.integramobile.commons.systems.SessionManager;
import com.ralrovan.integramobile.models.DailyReport;
import com.ralrovan.integramobile.repositories.DailyReportRepository;
import com.ralrovan.integramobile.utils.ConstantUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment daftar laporan harian milik user
 */
public class TimelineDailyReport1Fragment extends Fragment {

    /**
     * Set only in onAttach and read by every other method, so none of them may run before the
     * fragment is attached.
     */
    protected PrivateActivity activity;
    protected View fragmentView;

    protected FloatingActionButton fab;

    protected SessionManager sessionManager;

    protected TextView tvHaveNoPost;
    protected RecyclerView recyclerView;
    protected RecyclerView.LayoutManager layoutManager;
    protected DailyReportAdapter adapter;

    protected ProgressBar progressBar;

    /**
     * Shared with the adapter, which is built over this exact list; loads and deletes change it in
     * place and then notify the adapter instead of swapping in a new list.
     */
    protected List<DailyReportItemAdapter> dailyReportItemAdapters = new ArrayList<>();

    public static TimelineDailyReport1Fragment newInstance() {
        TimelineDailyReport1Fragment fragment = new TimelineDailyReport1Fragment();
        return fragment;
    }

    public TimelineDailyReport1Fragment() {
        // Required empty public constructor
    }

    /**
     * onAttach has already set `activity` when this runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sessionManager = new SessionManager(activity.getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_timeline_daily_report1, container, false);

        setView();

        loadTimeline();

        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setOnClickListener();
    }

    protected void setView() {
        recyclerView = (RecyclerView) fragmentView.findViewById(R.id.rv_daily_report);
        adapter = new DailyReportAdapter(dailyReportItemAdapters);
        recyclerView.setAdapter(adapter);
        // A layout manager serves one list only, so each new view gets its own.
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        tvHaveNoPost = (TextView) fragmentView.findViewById(R.id.tv_have_no_post);
        progressBar = (ProgressBar) fragmentView.findViewById(R.id.progress_bar);

        fab = (FloatingActionButton) fragmentView.findViewById(R.id.fab);

        //jika SDK < 21 maka tambahkan margin kanan dan bawah untuk fab
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Resources r = getResources();
            // Converts the dimension to whole pixels; for example, 16.4 px rounds to 16 and 16.6
            // px rounds to 17.
            int margin = Math.round(r.getDimension(R.dimen.marg_btn_add));

            // Builds fresh params instead of editing the inflated ones, so on these versions the
            // button keeps only what is set here; on API 21 and up the inflated params stay
            // unchanged.
            CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.WRAP_CONTENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, margin, margin);
            // Bottom-right gravity with right and bottom margins places the button in the
            // lower-right corner, inset by the margin.
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            fab.setLayoutParams(layoutParams);
        }
    }

    protected void loadTimeline() {

        RequestQueryAsyncTask loadMyDailyReport = new RequestQueryAsyncTask(progressBar, sessionManager.getToken()) {

            private List<DailyReport> dailyReports;
            // Each task creates its own repository with the token read at that moment, so a reload
            // uses whatever token the session holds then.
            DailyReportRepository dailyReportRepository = new DailyReportRepository(sessionManager.getToken());

            @Override
            public void onCreateRequest() {
                // onSuccessRequest reads this field, so it depends on the task calling
                // onCreateRequest first.
                dailyReports = dailyReportRepository.getMe();
            }

            @Override
            protected com.ralrovan.integramobile.commons.cores.System callbackStatus() {
                return dailyReportRepository.getSystem();
            }

            @Override
            public void onSuccessRequest() {
                // Clearing first makes a reload replace the list. The empty label then shows only
                // when the response has no reports: 0 reports shows it, and 2 reports hide it.
                dailyReportItemAdapters.clear();
                for (DailyReport dailyReport : dailyReports) {
                    dailyReportItemAdapters.add(new DailyReportItemAdapter(dailyReport));
                }

                Log.v("Check_dr.size", ""+dailyReports.size());

                if (dailyReports.size() > 0) {
                    tvHaveNoPost.setVisibility(View.GONE);
                }
                else {
                    tvHaveNoPost.setVisibility(View.VISIBLE);
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterCallbackRequest() {
                activity.validateToken(getSystem(), true);
            }
        };
        loadMyDailyReport.execute();
    }

    protected void setOnClickListener() {
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CreateDRActivity.class);
                // The request code is not checked on return; onActivityResult reloads whenever the
                // result code is DR_CREATED.
                startActivityForResult(intent, ConstantUtil.CREATE_DR);
            }
        });

        //Long click untuk menghapus laporan milik user
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(activity, recyclerView, new RecyclerViewClickListener() {
            // Plain taps do nothing; only long presses act.
            @Override
            public void onClick(View view, final int position) {

            }

            @Override
            public void onLongClick(View view, final int position) {

                //User's id same
                if (sessionManager.getUser().getId() == (dailyReportItemAdapters.get(position).getDailyReport().getUser().getId())) {
                    // The dialog is offered only when the report's author id equals the session
                    // user's id; a long press on any other report does nothing.
                    AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                    alert.setMessage("Apakah anda ingin menghapus laporan ini?");
                    alert.setPositiveButton("YA", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The report id is read from the row when the user confirms, and the
                            // same position goes along so the success step can remove that row
                            // locally without a reload.
                            processDelete(position, dailyReportItemAdapters.get(position).getDailyReport().getId());
                            dialog.dismiss();
                        }
                    });
                    alert.setNegativeButton("TIDAK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alert.show();
                }
            }
        }));
    }

    /**
     * Deletes one report on the server and, on success, removes the row at position from the local
     * list; position and reportId must refer to the same row.
     */
    protected void processDelete(final int position, final int reportId) {
        RequestQueryAsyncTask processDeleteReport = new RequestQueryAsyncTask(progressBar, sessionManager.getToken()) {

            DailyReportRepository dailyReportRepository = new DailyReportRepository(sessionManager.getToken());

            @Override
            public void onCreateRequest() {
                //API delete report
                dailyReportRepository.delete(reportId);
            }

            @Override
            protected com.ralrovan.integramobile.commons.cores.System callbackStatus() {
                return dailyReportRepository.getSystem();
            }

            @Override
            public void onSuccessRequest() {
                // position is an int, so this calls List.remove(int) and drops the entry at that
                // index; for example, position 2 removes the third row.
                dailyReportItemAdapters.remove(position);
                adapter.notifyDataSetChanged();

                // Emptiness is checked again after the removal, so deleting the last remaining
                // report shows the empty label.
                if (dailyReportItemAdapters.size() > 0) {
                    tvHaveNoPost.setVisibility(View.GONE);
                }
                else {
                    tvHaveNoPost.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterCallbackRequest() {
                activity.validateToken(getSystem(), true);
            }
        };
        processDeleteReport.execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is compared, so any child activity returning DR_CREATED triggers a
        // full reload that replaces the list.
        if (resultCode == ConstantUtil.DR_CREATED) {
            loadTimeline();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast throws ClassCastException if the host is not a PrivateActivity; onCreate, the
        // listeners and every request's final step depend on this field.
        this.activity = (PrivateActivity) activity;
    }
}
