package unnamed;

import android.content.Context;

import com.renmelor.timetableforstudents.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RoomListBuilder implements GroupsUiMapper {

   public final Context context;

   public RoomListBuilder(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   /**
    * The output always starts with the rooms header, then one RoomItem per room in input order.
    * Empty input yields the header alone.
    */
   public List<ListItem> map(List<RoomItemData> from) {
      Intrinsics.checkNotNullParameter(from, "from");
      List<ListItem> list = new ArrayList<>();
      String roomsLabel = this.context.getString(R.string.rooms);
      Intrinsics.checkNotNullExpressionValue(roomsLabel, "context.getString(R.string.rooms)");
      list.add(new DateHeaderItem(roomsLabel, true));
      // The capacity hint only presizes the list and does not affect the output.
      Collection rooms = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(from, 10));

      for (RoomItemData room : from) {
         // a room with neither building nor floor set
         boolean noLocation = room.getBuilding() == 0 && room.getFloor() == 0;
         long id = room.getId();
         String name = room.getName();
         // noLocation is true only when building and floor are both 0. One of them set is enough
         // to make it false.
         rooms.add(new RoomItem(id, name, noLocation, room));
      }

      list.addAll(rooms);
      return list;
   }

}
