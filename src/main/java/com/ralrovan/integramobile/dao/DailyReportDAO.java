/*
 * Extends the Integer-keyed DailyReport contract with the list methods getMe and getForMe.
 */
package com.ralrovan.integramobile.dao;

import com.ralrovan.integramobile.models.DailyReport;

import java.util.List;

public interface DailyReportDAO extends AbstractDAO<DailyReport, Integer> {
    List<DailyReport> getMe();
    List<DailyReport> getForMe();
}
