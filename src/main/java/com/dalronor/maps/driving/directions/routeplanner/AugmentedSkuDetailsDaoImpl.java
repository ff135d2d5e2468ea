/*
 * Writes AugmentedSkuDetails rows through a Room insertion adapter whose bind step fills the eight
 * placeholders in the column order of its INSERT. The prices map is turned to and from one JSON
 * text column with Gson, and AugmentedSkuQuery calls stringToPrices on this same object when
 * reading rows back.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.billing.pay.db.PriceDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Room-generated-style DAO of the AugmentedSkuDetails table. The prices map is stored as one JSON
 * text column; pricesToString and stringToPrices are the two directions of that conversion.
 */
public class AugmentedSkuDetailsDaoImpl {
    /**
     * The full generic type is kept so that Gson rebuilds a map of PriceDetails lists rather than
     * untyped maps.
     */
    private static final Type PRICES_TYPE = new TypeToken<Map<String, List<PriceDetails>>>() {
    }.getType();

    public final RoomDatabase db;
    public final EntityInsertionAdapter<AugmentedSkuDetails> insertionAdapter;
    private final Gson gson = new Gson();

    public AugmentedSkuDetailsDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<AugmentedSkuDetails>(db) {
            @Override
            public String createQuery() {
                // A new row that clashes with a stored row on a unique key replaces it instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `AugmentedSkuDetails` (`productId`,`description`,`name`,`refreshTime`,`title`,`type`,`prices`,`canPurchase`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AugmentedSkuDetails entity) {
                // productId is bound with no null check, so it must be set before insert.
                statement.bindString(1, entity.productId);
                VipStatusDao2.bindNullable(statement, 2, entity.description);
                VipStatusDao2.bindNullable(statement, 3, entity.name);
                statement.bindLong(4, entity.refreshTime);
                VipStatusDao2.bindNullable(statement, 5, entity.title);
                VipStatusDao2.bindNullable(statement, 6, entity.type);
                // A null map becomes null text, which bindNullable stores as SQL NULL.
                VipStatusDao2.bindNullable(statement, 7, pricesToString(entity.prices));
                // The flag is stored as 1 or 0; AugmentedSkuQuery reads any non-zero value as
                // true.
                statement.bindLong(8, entity.canPurchase ? 1 : 0);
            }
        };
    }

    public String pricesToString(Map<String, List<PriceDetails>> prices) {
        return prices == null ? null : gson.toJson(prices, PRICES_TYPE);
    }

    public Map<String, List<PriceDetails>> stringToPrices(String text) {
        return text == null ? null : gson.fromJson(text, PRICES_TYPE);
    }
}
