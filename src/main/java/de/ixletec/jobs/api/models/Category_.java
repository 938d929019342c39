/*
 * Describes the Category entity to ObjectBox: its database and entity names, its Java class, the
 * cursor factory, the id getter, one Property per stored field and the subCategories relation.
 * CategoryCursor reads the property ids from these fields. The interface methods just return the
 * static values.
 */
package de.ixletec.jobs.api.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

public final class Category_ implements EntityInfo<Category> {

  public static final String __DB_NAME = "Category";
  public static final int __ENTITY_ID = 7;
  public static final String __ENTITY_NAME = "Category";
  public static final Class<Category> __ENTITY_CLASS = Category.class;
  public static final CursorFactory<Category> __CURSOR_FACTORY = new CategoryCursor.Factory();

  @Internal
  public static final CategoryIdGetter __ID_GETTER = new CategoryIdGetter();

  /**
   * __INSTANCE must stay declared before the Property fields and the relation, which pass it to
   * their constructors. Static fields initialize in source order, so moving it below them would
   * hand them null.
   */
  public final static Category_ __INSTANCE = new Category_();

  /**
   * The first two numbers are the property's position in __ALL_PROPERTIES and the id that
   * CategoryCursor reads through .id. The trailing true marks this as the id property.
   */
  public final static Property<Category> id = new Property<>(__INSTANCE, 0, 3, long.class, "id",
      true, "id");

  public final static Property<Category> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

  public final static Property<Category> shortName = new Property<>(__INSTANCE, 2, 8, String.class, "shortName");

  public final static Property<Category> parentId = new Property<>(__INSTANCE, 3, 7, long.class, "parentId");

  public final static Property<Category> isSubcategory = new Property<>(__INSTANCE, 4, 6, boolean.class, "isSubcategory");

  /**
   * The array order must follow the position number given to each Property, 0 to 4.
   */
  @SuppressWarnings("unchecked")
  public final static Property<Category>[] __ALL_PROPERTIES = new Property[]{
      id,
      name,
      shortName,
      parentId,
      isSubcategory
  };

  public final static Property<Category> __ID_PROPERTY = id;

  @Override
  public Property<Category>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<Category> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<Category> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<Category> getIdGetter() {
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
  public Class<Category> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Internal
  public static final class CategoryIdGetter implements IdGetter<Category> {
    @Override
    public long getId(Category object) {
      return object.getId();
    }
  }

  /** To-many relation "subCategories" to target entity "Category". */
  public final static RelationInfo<Category, Category> subCategories = new RelationInfo<>(__INSTANCE, __INSTANCE, new ToManyGetter<Category>() {
    // Source and target are both __INSTANCE because subcategories are themselves Category objects.
    // This getter returns the same list that CategoryCursor.put passes to checkApplyToManyToDb.
    @Override
    public List<Category> getToMany(Category entity) {
      return entity.getSubCategories();
    }
  }, 2);

}
