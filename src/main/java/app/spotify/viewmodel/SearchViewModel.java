/*
 * Turns the user's query text into a paged track list. An empty query loads a fixed playlist, and
 * any other text runs a search, both with pages of 10. Each query change creates a new repository
 * request, and the exposed list always follows the latest request's data.
 */
package app.spotify.viewmodel;

import timber.log.Timber;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.data.repository.PagedResult;
import app.data.repository.SpotifyRepository;
import app.spotify.model.Track;

/**
 * Basic ViewModel that allows searching spotify or
 * show default playlist.
 */
public final class SearchViewModel extends ViewModel {

  private final SpotifyRepository repository;
  //text property contains search text set by user
  private final MutableLiveData<String> queryText;
  //search results from spotify api
  private final LiveData<PagedResult<Track>> results;
  private final LiveData<PagedList<Track>> searchResults;

  public SearchViewModel(SpotifyRepository repository) {
    super();
    this.repository = repository;
    queryText = new MutableLiveData<>();
    // Seeding with an empty string makes the first observer see the default playlist. Queries must
    // be non-null, because the mapping calls isEmpty on them.
    queryText.setValue("");
    results = Transformations.map(queryText, new Function<String, PagedResult<Track>>() {
      @Override public PagedResult<Track> apply(String queryText) {
        return queryText.isEmpty()
            ? SearchViewModel.this.repository.fetchPlaylist("37i9dQZF1DXcBWIGoYBM5M", 10)
            : SearchViewModel.this.repository.search(queryText, 10);
      }
    });
    // switchMap drops the previous request's list whenever a new query produces a new result.
    searchResults = Transformations.switchMap(results, new SearchResultsMapper<>());
  }

  private static class SearchResultsMapper<I, O> implements Function {
    @Override public LiveData apply(Object input) {
      return ((PagedResult) input).getResult();
    }
  }

  public LiveData<PagedList<Track>> getResults() {
    return searchResults;
  }

  @Override protected void onCleared() {
    super.onCleared();
    Timber.d("On Cleared");
  }

  /**
   * Sets query text as current
   */
  public void setQuery(String query) {
    queryText.setValue(query);
  }
}
