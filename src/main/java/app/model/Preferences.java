/*
 * Describes match filter preferences as an Apollo input type: an age range, a maximum distance
 * with its DistanceUnit, and a SeekingGender choice. The nested MatchFilterBuilder collects values
 * and build() hands them to the constructor. The marshaller writes each defined field, sending the
 * Integer fields as ints and the enums as their constant names. Fields never set are left out, and
 * fields set to null are sent as null.
 */
package app.model;

import java.io.IOException;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

public final class Preferences implements InputType {
  private final Input<Integer> minAge;
  private final Input<Integer> maxAge;
  private final Input<Integer> maxDistance;
  private final Input<DistanceUnit> distanceMetric;
  private final Input<SeekingGender> matchPreference;

  /**
   * Nothing checks the values, so minAge may exceed maxAge and negative ages or distances pass
   * through unchanged.
   */
  Preferences(Input<Integer> minAge, Input<Integer> maxAge, Input<Integer> maxDistance,
      Input<DistanceUnit> distanceMetric, Input<SeekingGender> matchPreference) {
    this.minAge = minAge;
    this.maxAge = maxAge;
    this.maxDistance = maxDistance;
    this.distanceMetric = distanceMetric;
    this.matchPreference = matchPreference;
  }

  /**
   * Each call yields a new MatchFilterBuilder with all five fields absent.
   */
  public static Preferences.MatchFilterBuilder builder() {
    return new Preferences.MatchFilterBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (Preferences.this.minAge.defined) {
          // The boxed Integer goes directly to writeInt, so a defined null is passed as null
          // instead of being unboxed to 0.
          writer.writeInt("minAge", Preferences.this.minAge.value);
        }
        if (Preferences.this.maxAge.defined) {
          writer.writeInt("maxAge", Preferences.this.maxAge.value);
        }
        if (Preferences.this.maxDistance.defined) {
          writer.writeInt("maxDistance", Preferences.this.maxDistance.value);
        }
        if (Preferences.this.distanceMetric.defined) {
          // Sent by name(), so a constant named X is written as the string "X"; a defined null
          // stays null.
          writer.writeString("distanceMetric", Preferences.this.distanceMetric.value != null ? Preferences.this.distanceMetric.value.name() : null);
        }
        if (Preferences.this.matchPreference.defined) {
          writer.writeString("matchPreference", Preferences.this.matchPreference.value != null ? Preferences.this.matchPreference.value.name() : null);
        }
      }
    };
  }

  public static final class MatchFilterBuilder {
    private Input<Integer> minAge = Input.absent();

    private Input<Integer> maxAge = Input.absent();

    private Input<Integer> maxDistance = Input.absent();

    private Input<DistanceUnit> distanceMetric = Input.absent();

    private Input<SeekingGender> matchPreference = Input.absent();

    MatchFilterBuilder() {
    }

    /**
     * Uses the holders as they are now; a builder can be reused, and later setter calls do not
     * alter instances already built.
     */
    public Preferences build() {
      return new Preferences(minAge, maxAge, maxDistance, distanceMetric, matchPreference);
    }

    public Preferences.MatchFilterBuilder setDistanceMetric(DistanceUnit distanceMetric) {
      this.distanceMetric = Input.fromNullable(distanceMetric);
      return this;
    }

    public Preferences.MatchFilterBuilder setMatchPreference(SeekingGender matchPreference) {
      this.matchPreference = Input.fromNullable(matchPreference);
      return this;
    }

    public Preferences.MatchFilterBuilder setMaxAge(Integer maxAge) {
      this.maxAge = Input.fromNullable(maxAge);
      return this;
    }

    public Preferences.MatchFilterBuilder setMaxDistance(Integer maxDistance) {
      this.maxDistance = Input.fromNullable(maxDistance);
      return this;
    }

    public Preferences.MatchFilterBuilder setMinAge(Integer minAge) {
      this.minAge = Input.fromNullable(minAge);
      return this;
    }
  }
}
