package unnamed;

import android.content.Context;

import com.renmelor.timetableforstudents.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RoomListBuilder implements GroupsUiMapper {

   public final Context context;

   public RoomListBuilder(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   /**
    * The output always starts with the rooms header, then one row per room in input order. Empty
    * input yields the header alone.
    */
   @Override
   public List<ListItem> map(List<RoomWithCounts> from) {
      Intrinsics.checkNotNullParameter(from, "from");
      List<ListItem> list = new ArrayList<>();
      String roomsLabel = this.context.getString(R.string.rooms);
      Intrinsics.checkNotNullExpressionValue(roomsLabel, "context.getString(R.string.rooms)");
      list.add(new DateHeaderItem(roomsLabel, true));
      // The capacity hint only presizes the list and does not affect the output.
      Collection rooms = new ArrayList(CollectionsKt.collectionSizeOrDefault(from, 10));

      for (RoomWithCounts room : from) {
         // The in-use icon shows for a room that a class or an exam uses.
         boolean inUse = !room.getCanDelete();
         long id = room.getId();
         String name = room.getName();
         rooms.add(new SelectableUiModel<>(id, name, inUse, room));
      }

      list.addAll(rooms);
      return list;
   }

}
