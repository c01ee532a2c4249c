/*
 * Creates, lists, fetches and deletes daily reports for the holder of a session token through
 * RequestQueryBuilder. Each method builds a fresh query with the token, stores it in the inherited
 * requestQuery field and then runs it. It uses execute when no result is read, and getMany or
 * getOne when reports are mapped back into DailyReport objects. Because every call overwrites
 * requestQuery, getSystem reports on whichever request ran last.
 */
package com.ralrovan.integramobile.repositories;

import com.ralrovan.integramobile.commons.providers.ActiveRecord;
import com.ralrovan.integramobile.commons.providers.DataProvider;
import com.ralrovan.integramobile.commons.requests.RequestQueryBuilder;
import com.ralrovan.integramobile.configs.Url;
import com.ralrovan.integramobile.dao.DailyReportDAO;
import com.ralrovan.integramobile.models.DailyReport;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class DailyReportRepository extends Repository implements DailyReportDAO {
    public DailyReportRepository(String token) {
        super(token);
    }

    /**
     * Form fields and file attachments travel in the same request. No model class is set, since
     * the result of execute is not read.
     */
    public void create(Map<String, String> data, Map<String, File> files) {
        requestQuery = new RequestQueryBuilder<DailyReport>(Url.DAILY_REPORT_CREATE)
            .token(token).data(data).file(files).buildRequestQuery();
        requestQuery.execute();
    }

    @Override
    public List<DailyReport> getMe() {
        // This differs from getForMe only in the endpoint; both map the response list into
        // DailyReport objects.
        requestQuery = new RequestQueryBuilder<DailyReport>(Url.DAILY_REPORT_ME)
            .model(DailyReport.class).token(token).buildRequestQuery();
        return requestQuery.getMany();
    }

    @Override
    public List<DailyReport> getForMe() {
        requestQuery = new RequestQueryBuilder<DailyReport>(Url.DAILY_REPORT_FOR_ME)
            .model(DailyReport.class).token(token).buildRequestQuery();
        return requestQuery.getMany();
    }

    @Override
    public DailyReport update(Integer id, DailyReport entity) {
        return null;
    }

    @Override
    public DailyReport update(DailyReport entity) {
        return null;
    }

    @Override
    public DailyReport insert(DailyReport entity) {
        return null;
    }

    @Override
    public void delete(Integer id) {
        // The integer id is converted to text and wrapped in a mutable one-element list, so id 7
        // becomes ["7"]. A null id becomes the string "null" through String.valueOf.
        requestQuery = new RequestQueryBuilder<DailyReport>(Url.DAILY_REPORT_DELETE)
            .token(token).param(new ArrayList<>(Arrays.asList(String.valueOf(id))))
            .buildRequestQuery();
        requestQuery.execute();
    }

    @Override
    public DailyReport findById(Integer id) {
        requestQuery = new RequestQueryBuilder<DailyReport>(Url.DAILY_REPORT_DETAIL)
            .model(DailyReport.class).token(token)
            .param(new ArrayList<>(Arrays.asList(String.valueOf(id)))).buildRequestQuery();
        // requestQuery is declared with the raw RequestQuery type, so the result of getOne must be
        // cast back to DailyReport.
        return (DailyReport) requestQuery.getOne();
    }

    @Override
    public List<DailyReport> findAll() {
        return null;
    }

    @Override
    public ActiveRecord<DailyReport> findBy(DataProvider dataProvider) {
        return null;
    }
}
