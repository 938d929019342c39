/*
 * Describes the City entity to ObjectBox: its names, Java class, cursor factory, id getter and one
 * Property for each of the six stored fields. CityCursor reads the property ids for lat, lon,
 * name, federalState and ident from here. The interface methods return these static values.
 */
package de.ixletec.jobs.api.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class City_ implements EntityInfo<City> {

  public static final String __DB_NAME = "City";
  public static final int __ENTITY_ID = 2;
  public static final String __ENTITY_NAME = "City";
  public static final Class<City> __ENTITY_CLASS = City.class;
  public static final CursorFactory<City> __CURSOR_FACTORY = new CityCursor.Factory();

  @Internal
  public static final CityIdGetter __ID_GETTER = new CityIdGetter();

  /**
   * Must come before the Property fields, which receive it in their constructors, because static
   * fields initialize in source order.
   */
  public final static City_ __INSTANCE = new City_();

  public final static Property<City> id = new Property<>(__INSTANCE, 0, 12, long.class, "id",
      true, "id");

  /**
   * lat and lon use the boxed Double type, so either may be null; CityCursor then writes property
   * id 0 for it.
   */
  public final static Property<City> lat = new Property<>(__INSTANCE, 1, 13, Double.class, "lat");

  public final static Property<City> lon = new Property<>(__INSTANCE, 2, 14, Double.class, "lon");

  public final static Property<City> name = new Property<>(__INSTANCE, 3, 15, String.class, "name");

  /**
   * Positions and property ids need not follow the same order: federalState is at position 4 with
   * id 17, while ident is at position 5 with id 16.
   */
  public final static Property<City> federalState = new Property<>(__INSTANCE, 4, 17, String.class, "federalState");

  public final static Property<City> ident = new Property<>(__INSTANCE, 5, 16, String.class, "ident");

  /**
   * The array order follows the position numbers 0 to 5.
   */
  @SuppressWarnings("unchecked")
  public final static Property<City>[] __ALL_PROPERTIES = new Property[]{
      id,
      lat,
      lon,
      name,
      federalState,
      ident
  };

  public final static Property<City> __ID_PROPERTY = id;

  @Override
  public Property<City>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<City> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<City> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<City> getIdGetter() {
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
  public Class<City> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Internal
  public static final class CityIdGetter implements IdGetter<City> {
    @Override
    public long getId(City object) {
      return object.getId();
    }
  }

}
