/*
 * Describes the SearchTerm entity to ObjectBox: its database and entity names, Java class, cursor
 * factory, id getter and a Property for each of id, text and isSynonym. SearchTermCursor reads the
 * text and isSynonym property ids from here. The interface methods return the static values.
 */
package de.ixletec.jobs.api.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SearchTerm_ implements EntityInfo<SearchTerm> {

  public static final String __DB_NAME = "SearchTerm";
  public static final int __ENTITY_ID = 3;
  public static final String __ENTITY_NAME = "SearchTerm";
  public static final Class<SearchTerm> __ENTITY_CLASS = SearchTerm.class;
  public static final CursorFactory<SearchTerm> __CURSOR_FACTORY = new SearchTermCursor.Factory();

  @Internal
  public static final SearchTermIdGetter __ID_GETTER = new SearchTermIdGetter();

  /**
   * Declared before the Property fields because they take it as a constructor argument and static
   * fields initialize in source order.
   */
  public final static SearchTerm_ __INSTANCE = new SearchTerm_();

  public final static Property<SearchTerm> id = new Property<>(__INSTANCE, 0, 1, long.class, "id",
      true, "id");

  public final static Property<SearchTerm> text = new Property<>(__INSTANCE, 1, 2, String.class, "text");

  /**
   * The type is Boolean rather than boolean, so null is allowed; SearchTermCursor writes id 0 for
   * a null value.
   */
  public final static Property<SearchTerm> isSynonym = new Property<>(__INSTANCE, 2, 3, Boolean.class, "isSynonym");

  @SuppressWarnings("unchecked")
  public final static Property<SearchTerm>[] __ALL_PROPERTIES = new Property[]{
      id,
      text,
      isSynonym
  };

  public final static Property<SearchTerm> __ID_PROPERTY = id;

  @Override
  public Property<SearchTerm>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<SearchTerm> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<SearchTerm> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<SearchTerm> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<SearchTerm> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Reads the public id field directly, the same field that SearchTermCursor.put assigns after a
   * write.
   */
  @Internal
  public static final class SearchTermIdGetter implements IdGetter<SearchTerm> {
    @Override
    public long getId(SearchTerm object) {
      return object.id;
    }
  }

}
