/*
 * Describes the stored data model to ObjectBox and returns a store builder for it. builder() first
 * serializes the model through getModel. getModel records the highest entity, index and relation
 * ids, then calls one method per entity to declare that entity's properties, flags, indexes and
 * relations. builder() then registers each entity's generated info class, so the store can map
 * objects to their stored form. Every id is paired with a uid, and both must keep matching the *_
 * classes.
 */
package de.ixletec.jobs;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * Starting point for working with your ObjectBox. All boxes are set up for your objects here.
 * <p>
 * First steps (Android): get a builder using {@link #builder()}, call {@link BoxStoreBuilder#androidContext(Object)},
 * and {@link BoxStoreBuilder#build()} to get a {@link BoxStore} to work with.
 * <p>
 * Entity and property ids are the ones the checked-in *_ classes use.
 */
public class MyObjectBox {

    /**
     * Each entity registered below needs a matching description in getModel. The builder is
     * returned unbuilt, so the caller can add the Android context before build().
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(de.ixletec.jobs.storage.AppSettings_.__INSTANCE);
        builder.entity(de.ixletec.jobs.api.models.City_.__INSTANCE);
        builder.entity(de.ixletec.jobs.api.models.SearchTerm_.__INSTANCE);
        builder.entity(de.ixletec.jobs.storage.models.CoachmarkShown_.__INSTANCE);
        builder.entity(de.ixletec.jobs.storage.models.ProductionApiSetting_.__INSTANCE);
        builder.entity(de.ixletec.jobs.storage.models.GalleroPolygons_.__INSTANCE);
        builder.entity(de.ixletec.jobs.api.models.Category_.__INSTANCE);
        builder.entity(de.ixletec.jobs.storage.models.PointF_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Each lastXId pair is the highest id in use plus its uid. They match PointF's entity id
        // 8, PointF's galleroPolygonsId index 5 and Category's subCategories relation 2, uids
        // included.
        modelBuilder.lastEntityId(8, 392873595700878118L);
        modelBuilder.lastIndexId(5, 394216910940336963L);
        modelBuilder.lastRelationId(2, 1416207741934610782L);

        // Each entity method ends with entityDone, and the builder needs that before the next
        // entity starts.
        buildEntityAppSettings(modelBuilder);
        buildEntityCity(modelBuilder);
        buildEntitySearchTerm(modelBuilder);
        buildEntityCoachmarkShown(modelBuilder);
        buildEntityProductionApiSetting(modelBuilder);
        buildEntityGalleroPolygons(modelBuilder);
        buildEntityCategory(modelBuilder);
        buildEntityPointF(modelBuilder);

        return modelBuilder.build();
    }

    private static void buildEntityAppSettings(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("AppSettings");
        // lastPropertyId names the highest property id, 3, and its uid, which equal those of the
        // value property below; only ids 1 and 3 are declared.
        entityBuilder.id(1, 1884356301557617737L).lastPropertyId(3, 3532052786324401630L);
        // USE_NO_ARG_CONSTRUCTOR makes ObjectBox create objects through the no-argument
        // constructor and then set their fields.
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        // ID_SELF_ASSIGNABLE lets the app put objects with ids it has set itself, instead of only
        // ids that the store assigns.
        entityBuilder.property("Id", PropertyType.Long).id(1, 884664683963826927L)
            .flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("value", PropertyType.String).id(3, 3532052786324401630L);

        entityBuilder.entityDone();
    }

    private static void buildEntityCity(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("City");
        entityBuilder.id(2, 4123763710296631955L).lastPropertyId(17, 3738862092283026909L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        // City's properties use ids 12 to 17. federalState, id 17, is the last one, even though it
        // is declared before ident, which is id 16.
        entityBuilder.property("id", PropertyType.Long).id(12, 1326649148316225196L)
            .flags(PropertyFlags.ID);
        // NON_PRIMITIVE_TYPE marks a nullable boxed Double, so a missing coordinate can be stored
        // as null rather than 0.
        entityBuilder.property("lat", PropertyType.Double).id(13, 922225884070916768L)
            .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("lon", PropertyType.Double).id(14, 1115019356364744764L)
            .flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("name", PropertyType.String).id(15, 4247765717043645457L);
        entityBuilder.property("federalState", PropertyType.String).id(17, 3738862092283026909L);
        // UNIQUE with INDEX_HASH indexes a hash of the string, and putting a second City with an
        // ident already stored fails. indexId 1 with its uid is this index's own entry in the
        // model.
        entityBuilder.property("ident", PropertyType.String).id(16, 2425716460832902549L)
            .flags(PropertyFlags.UNIQUE | PropertyFlags.INDEX_HASH).indexId(1, 3353424188450074697L);

        entityBuilder.entityDone();
    }

    private static void buildEntitySearchTerm(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("SearchTerm");
        entityBuilder.id(3, 1853670441532843351L).lastPropertyId(3, 4053964430999027235L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 402241973276691004L)
            .flags(PropertyFlags.ID);
        // text is unique in the same way, so the same search term cannot be stored as two rows.
        entityBuilder.property("text", PropertyType.String).id(2, 1541568938377372214L)
            .flags(PropertyFlags.UNIQUE | PropertyFlags.INDEX_HASH).indexId(2, 2706087192326743980L);
        // isSynonym is a nullable Boolean, whereas the NOT_NULL Bool properties, such as
        // coachmarkShown, are primitives.
        entityBuilder.property("isSynonym", PropertyType.Bool).id(3, 4053964430999027235L)
            .flags(PropertyFlags.NON_PRIMITIVE_TYPE);

        entityBuilder.entityDone();
    }

    private static void buildEntityCoachmarkShown(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("CoachmarkShown");
        entityBuilder.id(4, 2780014420813340387L).lastPropertyId(3, 3681851514513878547L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 3047859825384383617L)
            .flags(PropertyFlags.ID);
        // INDEX_HASH without UNIQUE makes lookups by coachmarkId indexed, but several rows may
        // share one coachmarkId.
        entityBuilder.property("coachmarkId", PropertyType.String).id(2, 3176816241693532478L)
            .flags(PropertyFlags.INDEX_HASH).indexId(4, 1977626406349354209L);
        entityBuilder.property("coachmarkShown", PropertyType.Bool).id(3, 3681851514513878547L)
            .flags(PropertyFlags.NOT_NULL);

        entityBuilder.entityDone();
    }

    private static void buildEntityProductionApiSetting(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("ProductionApiSetting");
        entityBuilder.id(5, 2333289819919950164L).lastPropertyId(3, 1967533688119924869L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 2737521480634536475L)
            .flags(PropertyFlags.ID);
        entityBuilder.property("methodName", PropertyType.String).id(2, 3100811869907550552L);
        entityBuilder.property("useProductionApi", PropertyType.Bool).id(3, 1967533688119924869L)
            .flags(PropertyFlags.NOT_NULL);

        entityBuilder.entityDone();
    }

    private static void buildEntityGalleroPolygons(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("GalleroPolygons");
        entityBuilder.id(6, 4531657171131967044L).lastPropertyId(4, 4458949972215210387L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 1145211280108905792L)
            .flags(PropertyFlags.ID);
        // pageId is unique, so a second GalleroPolygons row for the same page cannot be stored.
        entityBuilder.property("pageId", PropertyType.String).id(2, 1324003260100541951L)
            .flags(PropertyFlags.UNIQUE | PropertyFlags.INDEX_HASH).indexId(3, 173110467414373629L);
        // imageFilter and rotation are primitive ints, so each row always holds a number for them.
        entityBuilder.property("imageFilter", PropertyType.Int).id(3, 1638424812552155932L)
            .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("rotation", PropertyType.Int).id(4, 4458949972215210387L)
            .flags(PropertyFlags.NOT_NULL);

        entityBuilder.entityDone();
    }

    private static void buildEntityCategory(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("Category");
        entityBuilder.id(7, 1056968207274403730L).lastPropertyId(8, 4334141968836332679L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        // Category's id is also self-assignable. Its properties use ids 2, 3, 6, 7 and 8, with 8
        // the last, matching lastPropertyId above.
        entityBuilder.property("id", PropertyType.Long).id(3, 723229635666742919L)
            .flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("name", PropertyType.String).id(2, 3975360394159700648L);
        entityBuilder.property("shortName", PropertyType.String).id(8, 4334141968836332679L);
        // parentId is a primitive long, so a row always stores a number here, never null.
        entityBuilder.property("parentId", PropertyType.Long).id(7, 1834082121293196556L)
            .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isSubcategory", PropertyType.Bool).id(6, 4385574006534038246L)
            .flags(PropertyFlags.NOT_NULL);

        // This is a to-many relation from Category to Category itself. It gives relation id 2 and
        // its uid, then the target entity id 7 with Category's own uid.
        entityBuilder.relation("subCategories", 2, 1416207741934610782L, 7, 1056968207274403730L);

        entityBuilder.entityDone();
    }

    private static void buildEntityPointF(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("PointF");
        entityBuilder.id(8, 392873595700878118L).lastPropertyId(4, 69304247499886630L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 1295783170332314542L)
            .flags(PropertyFlags.ID);
        entityBuilder.property("x", PropertyType.Float).id(2, 3952608203451586910L)
            .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("y", PropertyType.Float).id(3, 3283501828591113176L)
            .flags(PropertyFlags.NOT_NULL);
        // A to-one relation kept as a virtual property. galleroPolygonsId holds the target
        // GalleroPolygons id for the galleroPolygons relation. INDEX_PARTIAL_SKIP_ZERO keeps rows
        // whose target id is 0, meaning no target, out of index 5.
        entityBuilder.property("galleroPolygonsId", "GalleroPolygons", "galleroPolygons", PropertyType.Relation).id(4, 69304247499886630L)
            .flags(PropertyFlags.NOT_NULL | PropertyFlags.VIRTUAL | PropertyFlags.INDEXED | PropertyFlags.INDEX_PARTIAL_SKIP_ZERO).indexId(5, 394216910940336963L);

        entityBuilder.entityDone();
    }

}
