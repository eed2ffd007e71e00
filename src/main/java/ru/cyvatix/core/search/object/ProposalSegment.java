/*
 * Holds one proposal segment: Gson fills flights and stopovers from JSON, and layovers are
 * attached later by setLayovers. Equality and hashing use only the flights list.
 */
package ru.cyvatix.core.search.object;

import cyvatix.flights.search.layovers.Layover;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class ProposalSegment {
	@SerializedName("flight")
	@Expose
	public List<Flight> flights;
	@SerializedName("transfers")
	@Expose
	public List<StopoverDTO> stopoverDTOS;

	/**
	 * Transient, so Gson skips it; it stays an empty list until setLayovers runs.
	 */
	public transient List<Layover> layovers = Collections.emptyList();

	public ProposalSegment() {
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if ((o == null) || getClass() != o.getClass()) return false;

		ProposalSegment that = (ProposalSegment) o;

		return !(flights != null ? !flights.equals(that.flights) : that.flights != null);
	}

	public int getDuration() {
		int duration = 0;
		// Needs a non-null flights list; for example, delays 0 and 45 with durations 120 and 90
		// give 255.
		for (Flight f : flights) {
			duration += (f.getDelay() + f.getDuration());
		}

		return duration;
	}

	public List<Flight> getFlights() {
		return flights;
	}

	public List<Layover> getLayovers() {
		return layovers;
	}

	public List<StopoverDTO> getStopoverDTOs() {
		// A missing "transfers" array leaves null, which is replaced here by an immutable empty
		// list.
		if (stopoverDTOS == null) {
			stopoverDTOS = Collections.emptyList();
		}
		return stopoverDTOS;
	}

	@Override
	public int hashCode() {
		return flights != null ? flights.hashCode() : 0;
	}

	public void setFlights(List<Flight> flights) {
		this.flights = flights;
	}

	public void setLayovers(List<Layover> layovers) {
		this.layovers = layovers;
	}
}
