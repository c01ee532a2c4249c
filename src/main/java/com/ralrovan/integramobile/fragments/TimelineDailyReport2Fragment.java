/*
 * Reuses the daily-report list screen for reports addressed to the signed-in user. It inherits the
 * lifecycle, the long-press delete and the reload on a returned result, but hides the create
 * button and fetches with getForMe instead of getMe.
 */
package com.ralrovan.integramobile.fragments;

import android.view.View;

import com.ralrovan.integramobile.adapters.items.DailyReportItemAdapter;
import com.ralrovan.integramobile.commons.requests.RequestQueryAsyncTask;
import com.ralrovan.integramobile.models.DailyReport;
import com.ralrovan.integramobile.repositories.DailyReportRepository;

import java.util.List;

/**
 * Fragment daftar laporan harian yang ditujukan untuk user
 */
public class TimelineDailyReport2Fragment extends TimelineDailyReport1Fragment {

    /**
     * Static methods are hidden, not overridden, so this builds the subclass while the parent's
     * newInstance still builds the parent.
     */
    public static TimelineDailyReport2Fragment newInstance() {
        TimelineDailyReport2Fragment fragment = new TimelineDailyReport2Fragment();
        return fragment;
    }

    @Override
    protected void setView() {
        super.setView();

        // Hidden after the parent has set it up; the parent still attaches its click listener in
        // onActivityCreated, but a view that is GONE receives no taps.
        fab.setVisibility(View.GONE);
    }

    @Override
    protected void loadTimeline() {
        RequestQueryAsyncTask loadMyDailyReport = new RequestQueryAsyncTask(progressBar, sessionManager.getToken()) {

            private List<DailyReport> dailyReports;
            DailyReportRepository dailyReportRepository = new DailyReportRepository(sessionManager.getToken());

            @Override
            public void onCreateRequest() {
                // Only this repository call differs from the parent's load; the success step below
                // repeats the parent's list replacement and empty-label logic.
                dailyReports = dailyReportRepository.getForMe();
            }

            @Override
            protected com.ralrovan.integramobile.commons.cores.System callbackStatus() {
                return dailyReportRepository.getSystem();
            }

            @Override
            public void onSuccessRequest() {
                dailyReportItemAdapters.clear();
                for (DailyReport dailyReport : dailyReports) {
                    dailyReportItemAdapters.add(new DailyReportItemAdapter(dailyReport));
                }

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
}
