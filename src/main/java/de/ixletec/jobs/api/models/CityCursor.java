/*
 * Writes City entities to the ObjectBox store in two native collect calls, because each call
 * offers only one double slot and both lat and lon are doubles. The first call carries the three
 * strings and lat. The second carries lon and the entity's id, and returns the assigned id, which
 * put stores back on the entity. Property ids come from City_.
 */
package de.ixletec.jobs.api.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation generated for {@link City}. Also see {@link BoxStore} and {@link Cursor}.
 */
@SuppressWarnings("all")
public final class CityCursor extends Cursor<City> {

  private final static City_.CityIdGetter ID_GETTER = City_.__ID_GETTER;

  private final static int __ID_lat = City_.lat.id;
  private final static int __ID_lon = City_.lon.id;
  private final static int __ID_name = City_.name.id;
  private final static int __ID_federalState = City_.federalState.id;
  private final static int __ID_ident = City_.ident.id;

  public CityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, City_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(City entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(City entity) {
    // Each nullable field gets property id 0 when it is null, so its slot is skipped.
    String name = entity.getName();
    int __id_name = name != null ? __ID_name : 0;
    String federalState = entity.getFederalState();
    int __id_federalState = federalState != null ? __ID_federalState : 0;
    String ident = entity.getIdent();
    int __id_ident = ident != null ? __ID_ident : 0;
    // lat is unboxed only when its id is non-zero. A null lat therefore sends id 0 and value 0
    // instead of throwing, while a lat of 52.5 sends its property id and 52.5.
    Double lat = entity.getLat();
    int __id_lat = lat != null ? __ID_lat : 0;

    // First part of a two-step put; the id is assigned by the completing call below
    collect313311(cursor, 0, PUT_FLAG_FIRST, __id_name, name, __id_federalState, federalState, __id_ident, ident, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __id_lat, __id_lat != 0 ? lat : 0);

    Double lon = entity.getLon();
    int __id_lon = lon != null ? __ID_lon : 0;

    // Only PUT_FLAG_COMPLETE is set here, pairing with the earlier PUT_FLAG_FIRST; lon is guarded
    // the same way as lat.
    long __assignedId = collect313311(this.cursor, entity.getId(), PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __id_lon, __id_lon != 0 ? lon : 0);
    entity.setId(__assignedId);
    return __assignedId;
  }
  @Internal
  public static final class Factory implements CursorFactory<City> {
    @Override
    public Cursor<City> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
      return new CityCursor(tx, cursor, boxStoreForEntities);
    }
  }
}
