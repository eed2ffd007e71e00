/*
 * Holds the response that starts a search: its id, userIp, currency rates, airline rules, result
 * segments, the open-jaw flag and tags. Gson maps these through the annotated names.
 */
package ru.cyvatix.core.search.object;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cyvatix.flights.search.travelrestrictions.model.SearchResultTag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchIdData {
	@Expose
	@SerializedName("user_ip")
	public String userIp;
	@Expose
	@SerializedName("search_id")
	public String searchId;
	@Expose
	@SerializedName("currency_rates")
	public Map<String, Double> currencyRates;
	@Expose
	@SerializedName("airline_rules")
	public Map<String, AirlineRules> airlineRules;
	@Expose
	public List<ResultsSegment> segments;
	@Expose
	@SerializedName("open_jaw")
	public boolean openJaw;
	@Expose
	public List<SearchResultTag> tags;

	/**
	 * No defaults: every reference field stays null until Gson or a setter fills it.
	 */
	public SearchIdData() {
	}

	public Map<String, AirlineRules> getAirlineRules() {
		return airlineRules;
	}

	public Map<String, Double> getCurrencyRates() {
		return currencyRates;
	}

	public String getSearchId() {
		return searchId;
	}

	public List<ResultsSegment> getSegments() {
		return segments;
	}

	@NonNull
	public List<SearchResultTag> getTags() {
		// A null tags field yields a new empty list that is not stored, so items added to it are
		// lost. Unlike SearchData, setTags accepts null.
		return (tags != null) ? tags : new ArrayList<>();
	}

	public String getUserIp() {
		return userIp;
	}

	public boolean isOpenJaw() {
		return openJaw;
	}

	public void setAirlineRules(Map<String, AirlineRules> airlineRules) {
		this.airlineRules = airlineRules;
	}

	public void setCurrencyRates(Map<String, Double> currencyRates) {
		this.currencyRates = currencyRates;
	}

	public void setOpenJaw(boolean openJaw) {
		this.openJaw = openJaw;
	}

	public void setSearchId(String searchId) {
		this.searchId = searchId;
	}

	public void setSegments(List<ResultsSegment> segments) {
		this.segments = segments;
	}

	public void setTags(@Nullable List<SearchResultTag> tags) {
		this.tags = tags;
	}

	public void setUserIp(String userIp) {
		this.userIp = userIp;
	}
}
