/*
 * Gson-mapped reply that toDirectFlightsData turns into DirectFlightsData. The keys of the depart
 * and return date maps become ascending Date lists, and the recommended pair's strings are parsed
 * one by one, all with the yyyy-MM-dd pattern. A null field leaves the matching setter uncalled.
 */
package ru.cyvatix.api.directflights;

import cyvatix.common.date.DateUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DirectFlightsResponse {

    @SerializedName("depart_dates")
    public Map<String, List<String>> departDates;

    @SerializedName("return_dates")
    public Map<String, List<String>> returnDates;

    @SerializedName("recommended_combination")
    public RecommendedFlightCombination recommendedCombination;


    public DirectFlightsData toDirectFlightsData() {
        DirectFlightsData directFlightsData = new DirectFlightsData();
        if (departDates != null) {
            directFlightsData.setDepartDates(getDatesList(departDates));
        }
        if (returnDates != null) {
            directFlightsData.setReturnDates(getDatesList(returnDates));
        }
        if (recommendedCombination != null) {
            if (recommendedCombination.getDepartDate() != null) {
                directFlightsData.setRecommendedDepartDate(DateUtils.parseDateString(recommendedCombination.getDepartDate(), "yyyy-MM-dd"));
            }
            if (recommendedCombination.getReturnDate() != null) {
                directFlightsData.setRecommendedReturnDate(DateUtils.parseDateString(recommendedCombination.getReturnDate(), "yyyy-MM-dd"));

            }
        }
        return directFlightsData;
    }

    private List<Date> getDatesList(Map<String, List<String>> dates) {
        List<Date> datesList = new ArrayList<>();
        // Only the map keys are parsed; the string lists stored under each key are ignored here.
        for (String dateStr : dates.keySet()) {
            datesList.add(DateUtils.parseDateString(dateStr, "yyyy-MM-dd"));
        }
        // Sorting gives ascending dates whatever order the map yields its keys in; for example,
        // keys read as the 5th and then the 2nd of a month come out as the 2nd, then the 5th.
        Collections.sort(datesList, Date::compareTo);
        return datesList;
    }
}
