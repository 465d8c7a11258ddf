package app.model;

import h.b.a.f.b;
import h.b.a.f.c;
import h.b.a.f.d;
import h.b.a.f.e_2;

/**
 * The age and distance bounds are written as given. Nothing here checks minAge <= maxAge or
 * rejects negative values.
 */
public final class Preferences implements e_2 {
  private final b<Integer> minAge;
  private final b<Integer> maxAge;
  private final b<Integer> maxDistance;
  private final b<DistanceUnit> distanceMetric;
  private final b<SeekingGender> matchPreference;

  Preferences(b<Integer> minAge, b<Integer> maxAge, b<Integer> maxDistance,
      b<DistanceUnit> distanceMetric, b<SeekingGender> matchPreference) {
    this.minAge = minAge;
    this.maxAge = maxAge;
    this.maxDistance = maxDistance;
    this.distanceMetric = distanceMetric;
    this.matchPreference = matchPreference;
  }

  public static Preferences.MatchFilterBuilder builder() {
    return new Preferences.MatchFilterBuilder();
  }

  @Override
  public c a() {
    return new c() {
      @Override
      public void a(d writer) {
        if (Preferences.this.minAge.b) {
          // Integers go through writer.b, while strings and enum names go through writer.a.
          writer.b("minAge", Preferences.this.minAge.a);
        }
        if (Preferences.this.maxAge.b) {
          writer.b("maxAge", Preferences.this.maxAge.a);
        }
        if (Preferences.this.maxDistance.b) {
          writer.b("maxDistance", Preferences.this.maxDistance.a);
        }
        if (Preferences.this.distanceMetric.b) {
          // Enums are sent by constant name, so renaming DistanceUnit or SeekingGender constants
          // changes what is sent.
          writer.a("distanceMetric", Preferences.this.distanceMetric.a != null ? Preferences.this.distanceMetric.a.name() : null);
        }
        if (Preferences.this.matchPreference.b) {
          writer.a("matchPreference", Preferences.this.matchPreference.a != null ? Preferences.this.matchPreference.a.name() : null);
        }
      }
    };
  }

  /**
   * Returned by builder(). It produces Preferences and validates nothing.
   */
  public static final class MatchFilterBuilder {
    private b<Integer> minAge = b.a();

    private b<Integer> maxAge = b.a();

    private b<Integer> maxDistance = b.a();

    private b<DistanceUnit> distanceMetric = b.a();

    private b<SeekingGender> matchPreference = b.a();

    MatchFilterBuilder() {
    }

    public Preferences build() {
      return new Preferences(minAge, maxAge, maxDistance, distanceMetric, matchPreference);
    }

    public Preferences.MatchFilterBuilder setDistanceMetric(DistanceUnit distanceMetric) {
      this.distanceMetric = b.b(distanceMetric);
      return this;
    }

    public Preferences.MatchFilterBuilder setMatchPreference(SeekingGender matchPreference) {
      this.matchPreference = b.b(matchPreference);
      return this;
    }

    public Preferences.MatchFilterBuilder setMaxAge(Integer maxAge) {
      this.maxAge = b.b(maxAge);
      return this;
    }

    public Preferences.MatchFilterBuilder setMaxDistance(Integer maxDistance) {
      this.maxDistance = b.b(maxDistance);
      return this;
    }

    public Preferences.MatchFilterBuilder setMinAge(Integer minAge) {
      this.minAge = b.b(minAge);
      return this;
    }
  }
}
