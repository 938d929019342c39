/*
 * Writes SearchTerm entities to the ObjectBox store with one native collect call that both starts
 * and completes the write. It then stores the returned id in the entity's public id field. The
 * property ids for text and isSynonym come from SearchTerm_.
 */
package de.ixletec.jobs.api.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation generated for {@link SearchTerm}. Also see {@link BoxStore} and {@link Cursor}.
 */
@SuppressWarnings("all")
public final class SearchTermCursor extends Cursor<SearchTerm> {

  private final static SearchTerm_.SearchTermIdGetter ID_GETTER = SearchTerm_.__ID_GETTER;

  private final static int __ID_text = SearchTerm_.text.id;
  private final static int __ID_isSynonym = SearchTerm_.isSynonym.id;

  public SearchTermCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, SearchTerm_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(SearchTerm entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(SearchTerm entity) {
    String text = entity.getText();
    int __id_text = text != null ? __ID_text : 0;
    // isSynonym is a boxed Boolean. When it is null its id is 0, and the && in the call stops
    // before unboxing it, so 0 is sent. TRUE becomes 1 and FALSE becomes 0 in a long slot.
    Boolean isSynonym = entity.isSynonym();
    int __id_isSynonym = isSynonym != null ? __ID_isSynonym : 0;

    long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id_text, text, 0, null, 0, null, 0, null, __id_isSynonym, __id_isSynonym != 0 && isSynonym ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    entity.id = __assignedId;
    return __assignedId;
  }
  @Internal
  public static final class Factory implements CursorFactory<SearchTerm> {
    @Override
    public Cursor<SearchTerm> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
      return new SearchTermCursor(tx, cursor, boxStoreForEntities);
    }
  }
}
