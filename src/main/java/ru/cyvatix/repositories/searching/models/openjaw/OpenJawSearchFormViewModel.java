/*
 * Holds an immutable snapshot of the multi-city form and a mutable builder for it. The builder
 * collects segment builders and the two button flags, and build() turns each segment builder into
 * a segment. newBuilder() goes the other way, so a screen can edit a copy and build a new
 * snapshot. Neither side checks the number of segments: the snapshot keeps as many as the builder
 * held.
 */
package ru.cyvatix.repositories.searching.models.openjaw;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the multi-city form: two to six segments and whether a segment can be added or removed.
 */
public class OpenJawSearchFormViewModel {

	public final List<OpenJawViewSegment> segments;
	public final boolean addSegmentButtonEnabled;
	public final boolean removeSegmentButtonEnabled;

	public OpenJawSearchFormViewModel(Builder builder) {
		// Each segment builder is built here, so later changes to the builder do not reach this
		// snapshot.
		List<OpenJawViewSegment> list = new ArrayList<>();
		for (OpenJawViewSegment.Builder segment : builder.segments) {
			list.add(segment.build());
		}
		this.segments = list;
		this.addSegmentButtonEnabled = builder.addSegmentButtonEnabled;
		this.removeSegmentButtonEnabled = builder.removeSegmentButtonEnabled;
	}

	public Builder newBuilder() {
		Builder builder = new Builder();
		for (OpenJawViewSegment segment : segments) {
			builder.segments.add(segment.newBuilder());
		}
		return builder.enableAddSegmentButton(addSegmentButtonEnabled)
				.enableRemoveSegmentButton(removeSegmentButtonEnabled);
	}

	public static final class Builder {
		private final List<OpenJawViewSegment.Builder> segments = new ArrayList<>();
		/**
		 * Both buttons are enabled on a builder made fresh rather than through newBuilder().
		 */
		private boolean addSegmentButtonEnabled = true;
		private boolean removeSegmentButtonEnabled = true;

		public List<OpenJawViewSegment.Builder> getSegments() {
			return segments;
		}

		public Builder enableAddSegmentButton(boolean enabled) {
			this.addSegmentButtonEnabled = enabled;
			return this;
		}

		public Builder enableRemoveSegmentButton(boolean enabled) {
			this.removeSegmentButtonEnabled = enabled;
			return this;
		}

		public OpenJawSearchFormViewModel build() {
			return new OpenJawSearchFormViewModel(this);
		}
	}
}
