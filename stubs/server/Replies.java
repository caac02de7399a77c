/*
 * Stand-in for the railway web services the app calls (the hosts named in ApiClientManager): the
 * answers of the primary service (/api/v1/...), of the alternate one (/services/...) and of the
 * list service (/api/stations/..., /api/trains/...), each computed from the timetable, the bookings
 * and the clock. Keys are those the app's models and screens read.
 */
package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Railway.Booking;
import server.Railway.Rule;
import server.Railway.Run;
import server.Railway.Stop;
import server.Railway.Train;

final class Replies {

    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final String NOT_FOUND = "404";

    /** Fare per class: a fixed charge and a rate per km. */
    private static final Map<String, double[]> RATES = Map.of(
            "1A", new double[]{80, 3.8}, "2A", new double[]{60, 2.2}, "FC", new double[]{60, 2.0},
            "3A", new double[]{40, 1.55}, "3E", new double[]{40, 1.4}, "EC", new double[]{60, 2.5},
            "CC", new double[]{40, 1.2}, "SL", new double[]{20, 0.55}, "2S", new double[]{15, 0.3});

    private final Railway rail;
    private final LocalDateTime clock;

    Replies(Railway rail, LocalDateTime clock) {
        this.rail = rail;
        this.clock = clock;
    }

    private LocalDateTime now() {
        return clock != null ? clock : LocalDateTime.now();
    }

    /** The reply to a GET of this path and query, or null for a path no service has. */
    Object answer(String path, Map<String, String> q) {
        String[] s = path.substring(1).split("/");
        if (path.startsWith("/api/v1/") && s.length > 2) {
            Map<String, String> p = new LinkedHashMap<>();
            for (int i = 3; i + 1 < s.length; i += 2) {
                p.put(s[i], s[i + 1]);
            }
            switch (s[2]) {
                case "livetrainstatus": return liveStatus(p.get("trainno"), p.get("dateofjourny"));
                case "pnrstatus": return pnrStatus(p.get("pnr"));
                case "trainroute": return route(p.get("trainno"));
                case "trainsbetweenstations": return between(p.get("source"), p.get("destination"), p.get("date"));
                case "seatavailable": return seats(p.get("trainno"), p.get("dateofjourny"), p.get("source"),
                        p.get("destination"), p.get("classcode"), p.get("quota"));
                case "trainfare": return fare(p.get("trainno"), p.get("dateofjourny"), p.get("source"),
                        p.get("destination"), p.get("age"), p.get("quota"));
                case "trainarrivalsatstation": return arrivals(p.get("station"), p.get("hours"));
                case "cancelledtrains": return cancelled(p.get("date"));
                case "rescheduledtrains": return rescheduled(p.get("date"));
                default: return null;
            }
        }
        switch (path) {
            case "/services/predictPnr": return predictPnr(q.get("pnr"));
            case "/services/cached-avl-one-train": return cachedAvailability(q.get("tcode"), q.get("ocode"),
                    q.get("dcode"), q.get("class"), q.get("quota"), q.get("date"), q.get("days"));
            case "/services/fare": return alternateFare(q.get("tcode"), q.get("origin"), q.get("dest"), q.get("age_group"));
            case "/api/stations/livestationstatus": return stationStatus(q.get("sourceStation"), q.get("hours"));
            case "/api/trains/cancelledtrains": return cancelledList(q.get("doj"));
            case "/api/trains/rescheduledtrains": return rescheduledList(q.get("doj"));
            default: break;
        }
        if (s.length == 3 && s[0].equals("services") && s[1].equals("ntes-running-status")) {
            return runningStatus(s[2]);
        }
        if (s.length == 3 && s[0].equals("services") && s[1].equals("train")) {
            return alternateRoute(s[2]);
        }
        if (s.length == 4 && s[0].equals("services") && s[1].equals("trains")) {
            return alternateBetween(s[2], s[3]);
        }
        return null;
    }

    // ---- live status ----

    private Object liveStatus(String number, String date) {
        Train t = rail.trains.get(number);
        LocalDate start = parse(date, YMD);
        if (t == null || start == null || !t.runsOn(start)) {
            return o("ResponseCode", NOT_FOUND);
        }
        Run r = new Run(t, start, now());
        List<Object> route = new ArrayList<>();
        for (int i = 0; i < t.stops.size(); i++) {
            Map<String, Object> row = o("SerialNo", String.valueOf(i + 1), "StationCode", t.stops.get(i).code,
                    "IsArrived", String.valueOf(r.arrived(i)), "IsDeparted", String.valueOf(r.departed(i)));
            row.putAll(liveStop(r, i));
            row.put("Day", String.valueOf(t.stops.get(i).day));
            row.put("Distance", String.valueOf(t.stops.get(i).km));
            route.add(row);
        }
        return o("ResponseCode", "200", "StartDate", Railway.DAY.format(start),
                "CurrentPosition", position(r), "CurrentStation", liveStop(r, Math.max(r.current(), 0)),
                "TrainRoute", route);
    }

    private Map<String, Object> liveStop(Run r, int i) {
        return o("StationName", rail.name(r.train.stops.get(i).code),
                "ScheduleArrival", time(r.scheduled(i, true)), "ScheduleArrival_Date", Railway.DAY.format(r.date(i, false)),
                "ActualArrival", time(r.actual(i, true)), "ActualArrival_Date", Railway.DAY.format(r.date(i, true)),
                "LateInMinute", String.valueOf(r.delay(i)),
                "ScheduleDeparture", time(r.scheduled(i, false)), "ActualDeparture", time(r.actual(i, false)));
    }

    private String position(Run r) {
        List<Stop> stops = r.train.stops;
        int c = r.current();
        if (c < 0) {
            return "Yet to start from " + at(stops.get(0)) + ", expected to depart at " + time(r.actual(0, false));
        }
        if (c == stops.size() - 1) {
            return "Reached its destination " + at(stops.get(c)) + " at " + time(r.actual(c, true)) + ", " + r.delay(c) + " min late";
        }
        if (r.departed(c)) {
            return "Departed from " + at(stops.get(c)) + " at " + time(r.actual(c, false)) + ", " + r.delay(c)
                    + " min late; next stop " + at(stops.get(c + 1)) + " expected at " + time(r.actual(c + 1, true));
        }
        return "Arrived at " + at(stops.get(c)) + " at " + time(r.actual(c, true)) + ", " + r.delay(c) + " min late";
    }

    /** The runs started recently enough to be on their way or just finished, latest first. */
    private Object runningStatus(String number) {
        Train t = rail.trains.get(number);
        if (t == null) {
            return o("message", "Train not found");
        }
        LocalDate today = now().toLocalDate();
        List<Object> rakes = new ArrayList<>();
        for (LocalDate d = today; !d.isBefore(today.minusDays(t.last().day)); d = d.minusDays(1)) {
            if (t.runsOn(d)) {
                rakes.add(rake(new Run(t, d, now())));
            }
        }
        List<Object> schedule = new ArrayList<>();
        for (Stop s : t.stops) {
            schedule.add(o("stnCode", s.code));
        }
        Stop first = t.stops.get(0);
        return o("message", "OK", "from", first.code, "to", t.last().code,
                "origin_city", o("sname", rail.name(first.code), "scode", first.code),
                "dest_city", o("sname", rail.name(t.last().code), "scode", t.last().code),
                "trainSchedule", o("station", schedule), "rakes", rakes);
    }

    private Object rake(Run r) {
        int c = r.current();
        int k = Math.max(c, 0);
        List<Object> stations = new ArrayList<>();
        for (int i = 0; i < r.train.stops.size(); i++) {
            Stop s = r.train.stops.get(i);
            stations.add(o("scode", s.code, "sname", rail.name(s.code), "stops", i == 0 ? "0" : "1",
                    "arr", String.valueOf(r.arrived(i)), "dep", String.valueOf(r.departed(i)),
                    "arrive", time(r.actual(i, true)), "depart", time(r.actual(i, false)), "delay", String.valueOf(r.delay(i)),
                    "schArrTime", time(r.scheduled(i, true)), "schDepTime", time(r.scheduled(i, false)),
                    "journeyDate", Railway.DAY.format(r.date(i, false)),
                    "actArr", time(r.actual(i, true)), "actArrDate", Railway.DAY.format(r.date(i, true)),
                    "actDep", time(r.actual(i, false)), "actDepDate", day(r.actual(i, false)),
                    "delayArr", String.valueOf(r.delay(i)), "day", String.valueOf(s.day), "distance", String.valueOf(s.km)));
        }
        return o("startDate", Railway.DAY.format(r.start), "departed", String.valueOf(c >= 0),
                "curStn", r.train.stops.get(k).code, "totalLateMins", String.valueOf(r.delay(k)),
                "terminated", String.valueOf(c == r.train.stops.size() - 1), "stations", stations);
    }

    // ---- PNR ----

    private Object pnrStatus(String pnr) {
        Booking b = rail.bookings.get(pnr);
        if (b == null || b.altOnly) {
            return o("ResponceCode", NOT_FOUND);
        }
        List<Object> passengers = new ArrayList<>();
        for (String[] p : b.passengers) {
            passengers.add(o("SerialNo", String.valueOf(passengers.size() + 1), "BookingStatus", p[0], "CurrentStatus", p[1]));
        }
        return o("ResponceCode", "200", "TrainNo", b.train.number, "TrainName", b.train.name,
                "DateOfJourny", DMY.format(LocalDate.parse(b.date)), "ClassType", b.cls, "ChartPrepared", b.chart,
                "BoardingStation", station(b.boarding), "ReservationUpTo", station(b.upto), "PassengersList", passengers);
    }

    private Object predictPnr(String pnr) {
        Booking b = rail.bookings.get(pnr);
        if (b == null) {
            return o("message", "PNR not found");
        }
        List<Object> passengers = new ArrayList<>();
        for (String[] p : b.passengers) {
            passengers.add(o("booking_status", p[0], "current_status", p[1]));
        }
        String departs = time(LocalDate.parse(b.date).atStartOfDay()
                .plusMinutes(b.train.stops.get(b.train.indexOf(b.boarding)).dep % 1440));
        return o("pnr", b.pnr, "pnr_data", o("travel_date", b.date + " " + departs,
                "train_name", b.train.name, "train_code", b.train.number, "class", b.cls,
                "chart_prepared", String.valueOf(b.chart.equals("Y")), "initial_passenger", passengers,
                "from", b.from, "from_full", rail.name(b.from), "to", b.to, "to_full", rail.name(b.to),
                "boarding_code", b.boarding, "boarding", rail.name(b.boarding),
                "resv_code", b.upto, "resv", rail.name(b.upto)));
    }

    // ---- route ----

    private Object route(String number) {
        Train t = rail.trains.get(number);
        if (t == null) {
            return o("ResponseCode", NOT_FOUND);
        }
        List<Object> route = new ArrayList<>();
        for (Stop s : t.stops) {
            route.add(o("SerialNo", String.valueOf(route.size() + 1), "StationCode", s.code, "StationName", rail.name(s.code),
                    "ArrivalTime", hhmm(s.arr), "DepartureTime", hhmm(s.dep), "HaltTime", halt(s),
                    "Distance", String.valueOf(s.km), "Day", String.valueOf(s.day)));
        }
        return o("ResponseCode", "200", "TrainNumber", t.number, "TrainName", t.name, "RunningDays", t.days,
                "Classes", t.classes, "Route", route);
    }

    /** The reader renames each "class" key to "classes" and the first "stations" to "station", so no other text has "stations". */
    private Object alternateRoute(String number) {
        Train t = rail.trains.get(number);
        if (t == null) {
            return o("message", "Train not found");
        }
        List<Object> schedule = new ArrayList<>();
        for (Stop s : t.stops) {
            schedule.add(o("sname", rail.name(s.code), "scode", s.code, "arr", hhmm(s.arr), "dep", hhmm(s.dep),
                    "halt", halt(s), "day", String.valueOf(s.day), "distance", String.valueOf(s.km)));
        }
        return o("message", "OK", "routes", List.of(o("class", t.classes, "doo", t.days, "schedule", schedule)));
    }

    // ---- trains between stations ----

    private Object between(String src, String dst, String date) {
        LocalDate d = parse(date, YMD);
        if (d == null || rail.name(src) == null || rail.name(dst) == null) {
            return o("ResponseCode", NOT_FOUND);
        }
        List<Object> trains = new ArrayList<>();
        for (Train t : rail.trains.values()) {
            int i = t.indexOf(src);
            int j = t.indexOf(dst);
            if (i >= 0 && i < j && t.runsOn(t.startFor(i, d))) {
                trains.add(o("TrainNumber", t.number, "Name", t.name,
                        "SourceDepartureTime", hhmm(t.stops.get(i).dep), "DestinationArrivalTime", hhmm(t.stops.get(j).arr),
                        "From", station(src), "To", station(dst)));
            }
        }
        trains.sort((a, b) -> departure(a).compareTo(departure(b)));
        return o("ResponseCode", "200", "Trains", trains);
    }

    private static String departure(Object row) {
        return (String) ((Map<?, ?>) row).get("SourceDepartureTime");
    }

    /** Every train from src to dst, with the weekdays it leaves src (doo, Sunday first). */
    private Object alternateBetween(String src, String dst) {
        if (rail.name(src) == null || rail.name(dst) == null) {
            return o("message", "Station not found");
        }
        List<Object> trains = new ArrayList<>();
        for (Train t : rail.trains.values()) {
            int i = t.indexOf(src);
            int j = t.indexOf(dst);
            if (i >= 0 && i < j) {
                char[] doo = new char[7];
                for (int k = 0; k < 7; k++) {
                    doo[k] = t.days.charAt(Math.floorMod(k - t.stops.get(i).day + 1, 7));
                }
                trains.add(o("doo", new String(doo), "tname", t.name, "tcode", t.number,
                        "depart", hhmm(t.stops.get(i).dep), "arrive", hhmm(t.stops.get(j).arr),
                        "ostation", rail.name(src), "ocode", src, "dstation", rail.name(dst), "dcode", dst));
            }
        }
        return o("trains", trains);
    }

    // ---- seat availability ----

    /** The next six dates from date on which the train leaves src, with the status of each. */
    private Object seats(String number, String date, String src, String dst, String cls, String quota) {
        Train t = rail.trains.get(number);
        LocalDate d = parse(date, YMD);
        if (t == null || d == null || !leg(t, src, dst) || !Arrays.asList(t.classes.split(":")).contains(cls)) {
            return o("ResponseCode", NOT_FOUND);
        }
        List<Object> rows = new ArrayList<>();
        int i = t.indexOf(src);
        for (LocalDate day = d; rows.size() < 6 && day.isBefore(d.plusDays(60)); day = day.plusDays(1)) {
            if (t.runsOn(t.startFor(i, day))) {
                rows.add(o("Date", DMY.format(day), "Status", seat(t, cls, quota, day)));
            }
        }
        return o("ResponseCode", "200", "Availabile", rows);
    }

    /** cached_avl[train][class][dd-MM-yyyy] = [status], for each class asked and each running date within days. */
    private Object cachedAvailability(String number, String src, String dst, String classes, String quota, String date, String days) {
        Train t = rail.trains.get(number);
        LocalDate d = parse(date, DMY);
        if (t == null || d == null || !leg(t, src, dst)) {
            return o("message", "No availability for this train, stations or date");
        }
        int span = number(days);
        int i = t.indexOf(src);
        Map<String, Object> byClass = new LinkedHashMap<>();
        for (String cls : classes.split(":")) {
            if (Arrays.asList(t.classes.split(":")).contains(cls)) {
                Map<String, Object> byDate = new LinkedHashMap<>();
                for (LocalDate day = d; day.isBefore(d.plusDays(span)); day = day.plusDays(1)) {
                    if (t.runsOn(t.startFor(i, day))) {
                        byDate.put(DMY.format(day), List.of(seat(t, cls, quota, day)));
                    }
                }
                byClass.put(cls, byDate);
            }
        }
        return o("message", "OK", "cached_avl", o(t.number, byClass));
    }

    private static String seat(Train t, String cls, String quota, LocalDate day) {
        int h = Railway.spread(t.number + cls + quota + day, 1000);
        int n = h / 10 + 1;
        switch (h % 10) {
            case 0: case 1: case 2: case 3: case 4: return "AVAILABLE " + n;
            case 5: case 6: return "RAC " + (n % 40 + 1);
            case 7: case 8: return "WL " + n;
            default: return "REGRET";
        }
    }

    // ---- fares ----

    private Object fare(String number, String date, String src, String dst, String age, String quota) {
        Train t = rail.trains.get(number);
        int years = number(age);
        if (t == null || parse(date, YMD) == null || !leg(t, src, dst) || years < 0) {
            return o("ResponseCode", NOT_FOUND);
        }
        String type = years < 12 ? "CHILD" : years >= 60 ? "SENIOR" : "ADULT";
        int km = km(t, src, dst);
        List<Object> fares = new ArrayList<>();
        for (String cls : t.classes.split(":")) {
            fares.add(o("Code", cls, "Fare", String.valueOf(fare(cls, km, type, quota))));
        }
        return o("ResponseCode", "200", "Quota", o("Code", quota), "Fare", fares);
    }

    private Object alternateFare(String number, String src, String dst, String ageGroup) {
        Train t = rail.trains.get(number);
        if (t == null || !leg(t, src, dst)) {
            return o("success", false);
        }
        String type = ageGroup.startsWith("SC") ? "SENIOR" : ageGroup;
        int km = km(t, src, dst);
        Map<String, Object> fares = new LinkedHashMap<>();
        for (String cls : t.classes.split(":")) {
            fares.put(cls, o("GN", String.valueOf(fare(cls, km, type, "GN")), "TQ", String.valueOf(fare(cls, km, type, "TQ"))));
        }
        return o("success", true, "fare", fares);
    }

    /** Charge plus rate per km, rounded to 5; tatkal (TQ) adds 30% and premium tatkal (PT) 60% with no concession, children pay half and seniors 60%. */
    private static long fare(String cls, int km, String type, String quota) {
        double[] r = RATES.get(cls);
        double f = r[0] + r[1] * km;
        if ("TQ".equals(quota)) {
            f *= 1.3;
        } else if ("PT".equals(quota)) {
            f *= 1.6;
        } else if (type.equals("CHILD")) {
            f *= 0.5;
        } else if (type.equals("SENIOR")) {
            f *= 0.6;
        }
        return Math.round(f / 5) * 5;
    }

    // ---- arrivals at a station ----

    private Object arrivals(String code, String hours) {
        return o("Trains", calls(code, hours, "Number", "Name"));
    }

    private Object stationStatus(String code, String hours) {
        return calls(code, hours, "TrainNo", "TrainName");
    }

    /** The trains due at the station (by timetable: arrival, or departure at their source) from now to now + hours. */
    private List<Map<String, Object>> calls(String code, String hours, String numberKey, String nameKey) {
        LocalDateTime from = now();
        LocalDateTime to = from.plusHours(number(hours));
        List<Object[]> due = new ArrayList<>();
        for (Train t : rail.trains.values()) {
            int i = t.indexOf(code);
            if (i < 0) {
                continue;
            }
            LocalDate first = t.startFor(i, from.toLocalDate()).minusDays(1);
            for (LocalDate start = first; !start.isAfter(first.plusDays(2)); start = start.plusDays(1)) {
                Run r = new Run(t, start, from);
                LocalDateTime at = i == 0 ? r.scheduled(i, false) : r.scheduled(i, true);
                if (t.runsOn(start) && !at.isBefore(from) && !at.isAfter(to)) {
                    due.add(new Object[]{at, r, i});
                }
            }
        }
        due.sort((a, b) -> ((LocalDateTime) a[0]).compareTo((LocalDateTime) b[0]));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object[] d : due) {
            Run r = (Run) d[1];
            int i = (Integer) d[2];
            rows.add(o(numberKey, r.train.number, nameKey, r.train.name,
                    "ScheduleArrival", time(r.scheduled(i, true)), "ScheduleDeparture", time(r.scheduled(i, false)),
                    "ActualArrival", time(r.actual(i, true)), "ActualDeparture", time(r.actual(i, false)),
                    "DelayArrival", i == 0 ? "--" : String.valueOf(r.delay(i)),
                    "DelayDeparture", i == r.train.stops.size() - 1 ? "--" : String.valueOf(r.delay(i)),
                    "HaltTime", halt(r.train.stops.get(i))));
        }
        return rows;
    }

    // ---- cancelled and rescheduled trains ----

    private Object cancelled(String date) {
        LocalDate d = parse(date, YMD);
        if (d == null) {
            return o("ResponseCode", NOT_FOUND);
        }
        List<Object> rows = new ArrayList<>();
        for (Rule r : rail.cancelled) {
            if (r.on(d)) {
                Train t = r.train;
                rows.add(o("Train", o("Number", t.number, "Name", t.name), "StartTime", hhmm(t.stops.get(0).dep),
                        "Source", station(t.stops.get(0).code), "Destination", station(t.last().code)));
            }
        }
        return o("ResponseCode", "200", "Trains", rows);
    }

    private Object cancelledList(String doj) {
        LocalDate d = parse(doj, YMD);
        List<Object> rows = new ArrayList<>();
        for (Rule r : rail.cancelled) {
            if (d != null && r.on(d)) {
                Train t = r.train;
                rows.add(o("TrainNo", t.number, "TrainName", t.name, "StartTime", hhmm(t.stops.get(0).dep),
                        "Source", rail.name(t.stops.get(0).code), "Destination", rail.name(t.last().code)));
            }
        }
        return rows;
    }

    private Object rescheduled(String date) {
        LocalDate d = parse(date, YMD);
        if (d == null) {
            return o("ResponseCode", NOT_FOUND);
        }
        List<Object> rows = new ArrayList<>();
        for (Rule r : rail.rescheduled) {
            if (r.on(d)) {
                Map<String, Object> row = o("Number", r.train.number, "Name", r.train.name,
                        "From", station(r.train.stops.get(0).code), "To", station(r.train.last().code));
                row.putAll(reschedule(r, d));
                rows.add(row);
            }
        }
        return o("ResponseCode", "200", "Trains", rows);
    }

    private Object rescheduledList(String doj) {
        LocalDate d = parse(doj, YMD);
        List<Object> rows = new ArrayList<>();
        for (Rule r : rail.rescheduled) {
            if (d != null && r.on(d)) {
                Map<String, Object> row = o("TrainNo", r.train.number, "TrainName", r.train.name,
                        "Source", rail.name(r.train.stops.get(0).code), "Destination", rail.name(r.train.last().code));
                row.putAll(reschedule(r, d));
                rows.add(row);
            }
        }
        return rows;
    }

    /** The new departure from the source: the scheduled one put back by the rule's minutes. */
    private static Map<String, Object> reschedule(Rule r, LocalDate start) {
        LocalDateTime at = new Run(r.train, start, start.atStartOfDay()).scheduled(0, false).plusMinutes(r.minutes);
        return o("RescheduledDate", Railway.DAY.format(at), "RescheduledTime", time(at), "Delay", String.valueOf(r.minutes));
    }

    // ---- helpers ----

    private boolean leg(Train t, String src, String dst) {
        int i = t.indexOf(src);
        return i >= 0 && i < t.indexOf(dst);
    }

    private static int km(Train t, String src, String dst) {
        return t.stops.get(t.indexOf(dst)).km - t.stops.get(t.indexOf(src)).km;
    }

    private Map<String, Object> station(String code) {
        return o("Code", code, "Name", rail.name(code));
    }

    private String at(Stop s) {
        return rail.name(s.code) + " (" + s.code + ")";
    }

    private static String time(LocalDateTime t) {
        return t == null ? "--" : HM.format(t);
    }

    private static String day(LocalDateTime t) {
        return t == null ? "--" : Railway.DAY.format(t);
    }

    /** A timetable time (minutes from the start date) as HH:mm of its day. */
    private static String hhmm(int minutes) {
        return minutes < 0 ? "--" : String.format("%02d:%02d", minutes % 1440 / 60, minutes % 60);
    }

    /** Minutes between arrival and departure, "--" at either end of the route. */
    private static String halt(Stop s) {
        return s.arr < 0 || s.dep < 0 ? "--" : String.valueOf(s.dep - s.arr);
    }

    /** A whole number, or -1 for text that is none. */
    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static LocalDate parse(String text, DateTimeFormatter format) {
        try {
            return LocalDate.parse(text, format);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, Object> o(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
