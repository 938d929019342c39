/*
 * Writes Category entities into the ObjectBox store. put reads the entity's fields and sends them
 * in one native collect call that both starts and completes the write. It then stores the returned
 * id back on the entity and writes the subCategories to-many relation. Property ids come from
 * Category_, and Factory builds a cursor for a given transaction.
 */
package de.ixletec.jobs.api.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation generated for {@link Category}. Also see {@link BoxStore} and {@link Cursor}.
 */
@SuppressWarnings("all")
public final class CategoryCursor extends Cursor<Category> {

  private final static Category_.CategoryIdGetter ID_GETTER = Category_.__ID_GETTER;

  private final static int __ID_name = Category_.name.id;
  private final static int __ID_shortName = Category_.shortName.id;
  private final static int __ID_parentId = Category_.parentId.id;
  private final static int __ID_isSubcategory = Category_.isSubcategory.id;

  public CategoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Category_.__INSTANCE, boxStore);
  }

  /**
   * Points the entity's __boxStore at this cursor's store; put does this before it handles the
   * subCategories relation.
   */
  private void attachEntity(Category entity) {
    entity.__boxStore = this.boxStoreForEntities;
  }



  @Override
  public final long getId(Category entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(Category entity) {
    String name = entity.getName();
    int __id_name = name != null ? __ID_name : 0;
    String shortName = entity.getShortName();
    int __id_shortName = shortName != null ? __ID_shortName : 0;

    // A null string gets property id 0, which marks its slot as unused. parentId and isSubcategory
    // are always written, the flag as 1 or 0, and the trailing zeros fill the slots that Category
    // does not use.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id_name, name, __id_shortName, shortName, 0, null, 0, null, __ID_parentId, entity.getParentId(), __ID_isSubcategory, entity.isSubcategory() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    entity.setId(__assignedId);

    attachEntity(entity);
    checkApplyToManyToDb(entity.getSubCategories(), Category.class);
    return __assignedId;
  }
  @Internal
  public static final class Factory implements CursorFactory<Category> {
    @Override
    public Cursor<Category> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
      return new CategoryCursor(tx, cursor, boxStoreForEntities);
    }
  }
}
