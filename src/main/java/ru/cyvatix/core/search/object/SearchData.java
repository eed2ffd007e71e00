/*
 * Holds one flight search response as Gson maps it: proposals plus lookup tables for gates,
 * airlines, airports, rules, currencies and flight info. The no-argument constructor calls
 * initEmptyCollections, which gives most collections non-null empty values. The proposals list is
 * wrapped as unmodifiable by initEmptyCollections, setProposals and the copy constructor.
 * getCheapestProposal caches its result in cheapestTicket. The copy constructor is shallow and
 * shares everything except the proposals list.
 */
package ru.cyvatix.core.search.object;

import androidx.annotation.NonNull;

import cyvatix.flights.search.travelrestrictions.model.SearchResultTag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.cyvatix.core.debug.MetaInf;

public class SearchData {
	@Expose
	@SerializedName("search_id")
	public String searchId;
	@Expose
	@SerializedName("open_jaw")
	public boolean openJaw;
	@Expose
	@SerializedName("gates_info")
	public Map<String, GateData> gatesInfo;
	@Expose
	public Map<String, AirlineData> airlines;
	@Expose
	public Map<String, AirportData> airports;
	@Expose
	public Map<String, AirlineRules> airlineRules;
	@Expose
	public String status;
	@Expose
	public List<Proposal> proposals;
	@Expose
	public Map<String, Double> currencies;
	@Expose
	public List<ResultsSegment> segments;
	@Expose
	@SerializedName("flight_info")
	public Map<String, FlightInfo> flightInfo;
	@SerializedName("chunk_id")
	public String chunkId;
	public long minPrice;
	public Proposal cheapestTicket;
	public List<Proposal> advertOnlyProposals = Collections.emptyList();
	public boolean isComplexSearch;
	@Expose
	public MetaInf metaInf;
	public long searchCompletionTime;
	@Expose
	public List<SearchResultTag> tags;

	/**
	 * currencies, segments, metaInf and chunkId are not set by initEmptyCollections and stay null
	 * until they are filled.
	 */
	public SearchData() {
		initEmptyCollections();
	}

	public List<Proposal> getAdvertOnlyProposals() {
		return advertOnlyProposals;
	}

	public Map<String, AirlineRules> getAirlineRules() {
		return airlineRules;
	}

	public void setAirlineRules(Map<String, AirlineRules> airlineRules) {
		this.airlineRules = airlineRules;
	}

	public Map<String, AirlineData> getAirlines() {
		return airlines;
	}

	public void setAirlines(Map<String, AirlineData> airlines) {
		this.airlines = airlines;
	}

	public Map<String, AirportData> getAirports() {
		return airports;
	}

	public void setAirports(Map<String, AirportData> airports) {
		this.airports = airports;
	}

	/**
	 * Computed once and then cached. Ties keep the first proposal because the test is strict:
	 * prices 500, 300, 300 pick the first 300. Returns null for an empty list, and setProposals
	 * does not clear the cache.
	 */
	public Proposal getCheapestProposal() {
		if (cheapestTicket == null) {
			// This local shadows the minPrice field, which this method leaves unchanged.
			long minPrice = Long.MAX_VALUE;
			for (Proposal t : proposals) {
				if (t.getPurePrice() < minPrice) {
					cheapestTicket = t;
					minPrice = t.getPurePrice();
				}
			}
		}
		return cheapestTicket;
	}

	public void setChunkId(String chunkId) {
		this.chunkId = chunkId;
	}

	public Map<String, Double> getCurrencies() {
		return currencies;
	}

	public void setCurrencies(Map<String, Double> currencies) {
		this.currencies = currencies;
	}

	public Map<String, FlightInfo> getFlightInfo() {
		return flightInfo;
	}

	public void setFlightInfo(Map<String, FlightInfo> flightInfo) {
		this.flightInfo = flightInfo;
	}

	/**
	 * Returns null when no gate has that id.
	 */
	public GateData getGateById(String gateId) {
		return gatesInfo.get(gateId);
	}

	public Map<String, GateData> getGatesInfo() {
		return gatesInfo;
	}

	public void setGatesInfo(Map<String, GateData> gatesInfo) {
		this.gatesInfo = gatesInfo;
	}

	public String getLastChunkId() {
		return chunkId;
	}

	public MetaInf getMetaInf() {
		return metaInf;
	}

	public void setMetaInf(MetaInf metaInf) {
		this.metaInf = metaInf;
	}

	public long getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(long minPrice) {
		this.minPrice = minPrice;
	}

	/**
	 * Linear scan that returns the first match or null. Each proposal's mail hash must be
	 * non-null, because equals is called on it.
	 */
	public Proposal getProposalByMailUrlHash(String urlHash) {
		for (Proposal pr : proposals) {
			if (pr.getProposalHashFromMail().equals(urlHash)) {
				return pr;
			}
		}
		return null;
	}

	public List<Proposal> getProposals() {
		return proposals;
	}

	public long getSearchCompletionTime() {
		return searchCompletionTime;
	}

	public void setSearchCompletionTime(long searchCompletionTime) {
		this.searchCompletionTime = searchCompletionTime;
	}

	public String getSearchId() {
		return searchId;
	}

	public void setSearchId(String searchId) {
		this.searchId = searchId;
	}

	public List<ResultsSegment> getSegments() {
		return segments;
	}

	public void setSegments(List<ResultsSegment> segments) {
		this.segments = segments;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Creates and stores a mutable list on first use, so callers always get a non-null list they
	 * can add to.
	 */
	@NonNull
	public List<SearchResultTag> getTags() {
		if (tags == null) {
			tags = new ArrayList<>();
		}
		return tags;
	}

	/**
	 * Replaces any existing contents, not just nulls. proposals becomes an unmodifiable empty
	 * list, so adding through getProposals throws UnsupportedOperationException.
	 */
	public void initEmptyCollections() {
		gatesInfo = new HashMap<>();
		airlines = new HashMap<>();
		airports = new HashMap<>();
		airlineRules = new HashMap<>();
		proposals = Collections.unmodifiableList(new ArrayList<>());
		flightInfo = new HashMap<>();
		tags = new ArrayList<>();
	}

	public boolean isComplexSearch() {
		return isComplexSearch;
	}

	public void setComplexSearch(boolean complexSearch) {
		isComplexSearch = complexSearch;
	}

	public boolean isOpenJaw() {
		return openJaw;
	}

	public void setAdvertOnlyProposals(List<Proposal> advertOnlyProposals) {
		this.advertOnlyProposals = advertOnlyProposals;
	}

	public void setOpenJaw(boolean openJaw) {
		this.openJaw = openJaw;
	}

	/**
	 * Copies into a new unmodifiable list, so later changes to the caller's list are not seen
	 * here. A null argument throws NullPointerException from the ArrayList copy.
	 */
	public void setProposals(List<Proposal> proposals) {
		this.proposals = Collections.unmodifiableList(new ArrayList<>(proposals));
	}

	public void setTags(List<SearchResultTag> tags) {
		this.tags = tags;
	}

	/**
	 * Shallow copy: the maps, segments, tags and proposal objects are shared with the source, and
	 * only the proposals list itself is new. chunkId is not copied and stays null.
	 */
	public SearchData(SearchData searchData) {
		this.searchId = searchData.searchId;
		this.openJaw = searchData.openJaw;
		this.gatesInfo = searchData.gatesInfo;
		this.airlines = searchData.airlines;
		this.airports = searchData.airports;
		this.airlineRules = searchData.airlineRules;
		this.status = searchData.status;
		this.proposals = Collections.unmodifiableList(new ArrayList<>(searchData.proposals));
		this.currencies = searchData.currencies;
		this.segments = searchData.segments;
		this.flightInfo = searchData.flightInfo;
		this.minPrice = searchData.minPrice;
		this.cheapestTicket = searchData.cheapestTicket;
		this.advertOnlyProposals = searchData.advertOnlyProposals;
		this.isComplexSearch = searchData.isComplexSearch;
		this.metaInf = searchData.metaInf;
		this.searchCompletionTime = searchData.searchCompletionTime;
		this.tags = searchData.tags;
	}
}
