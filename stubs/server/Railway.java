/*
 * Stand-in for the railway web services the app calls (the hosts named in ApiClientManager): the
 * timetable and bookings behind every answer, read from the tab-separated files in stubs/server/data.
 */
package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Railway {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);

    /** One stop: times are minutes from midnight of the start date, -1 where the timetable has "--". */
    static final class Stop {
        final String code;
        final int day, km, arr, dep;

        Stop(String field) {
            String[] f = field.split(",");
            code = f[0];
            day = Integer.parseInt(f[3]);
            km = Integer.parseInt(f[4]);
            arr = minutes(f[1], day);
            int d = minutes(f[2], day);
            // a halt that runs past midnight departs on the next day
            dep = d >= 0 && d < arr ? d + 1440 : d;
        }

        private static int minutes(String hhmm, int day) {
            if (hhmm.equals("--")) {
                return -1;
            }
            return (day - 1) * 1440 + Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3));
        }
    }

    static final class Train {
        final String number, name, days, classes;
        final List<Stop> stops = new ArrayList<>();

        Train(String[] f) {
            number = f[0];
            name = f[1];
            days = f[2];
            classes = f[3];
            for (String s : f[4].split(";")) {
                stops.add(new Stop(s));
            }
        }

        /** Whether a run starts on this date (days are Y/N, Sunday first). */
        boolean runsOn(LocalDate start) {
            return days.charAt(start.getDayOfWeek().getValue() % 7) == 'Y';
        }

        int indexOf(String code) {
            for (int i = 0; i < stops.size(); i++) {
                if (stops.get(i).code.equals(code)) {
                    return i;
                }
            }
            return -1;
        }

        Stop last() {
            return stops.get(stops.size() - 1);
        }

        /** The start date of the run that is at stop i on the given date. */
        LocalDate startFor(int i, LocalDate date) {
            return date.minusDays(stops.get(i).day - 1);
        }
    }

    /** A booking; altOnly marks one that only the alternate PNR service knows. */
    static final class Booking {
        final String pnr, date, cls, from, to, boarding, upto, chart;
        final boolean altOnly;
        final Train train;
        final List<String[]> passengers = new ArrayList<>();

        Booking(String[] f, Train train) {
            pnr = f[0];
            altOnly = f[1].equals("alt");
            this.train = train;
            date = f[3];
            cls = f[4];
            from = f[5];
            to = f[6];
            boarding = f[7];
            upto = f[8];
            chart = f[9];
            for (String p : f[10].split(";")) {
                passengers.add(p.split("\\|"));
            }
        }
    }

    /** A cancellation or reschedule of the runs that start on the weekdays marked Y (Sunday first). */
    static final class Rule {
        final Train train;
        final String days;
        final int minutes;

        Rule(String[] f, Train train) {
            this.train = train;
            days = f[1];
            minutes = f.length > 2 ? Integer.parseInt(f[2]) : 0;
        }

        boolean on(LocalDate date) {
            return days.charAt(date.getDayOfWeek().getValue() % 7) == 'Y' && train.runsOn(date);
        }
    }

    /** One run of a train (the train and its start date) seen at a moment: schedule, delays and progress. */
    static final class Run {
        final Train train;
        final LocalDate start;
        final LocalDateTime now;
        private final int hash;

        Run(Train train, LocalDate start, LocalDateTime now) {
            this.train = train;
            this.start = start;
            this.now = now;
            hash = spread(train.number + start, 1000);
        }

        /** Minutes late at stop i: a start delay that grows by a few minutes a stop, fixed per run. */
        int delay(int i) {
            return hash % 25 + i * (hash / 250);
        }

        LocalDateTime scheduled(int i, boolean arrival) {
            Stop s = train.stops.get(i);
            int m = arrival ? s.arr : s.dep;
            return m < 0 ? null : start.atStartOfDay().plusMinutes(m);
        }

        LocalDateTime actual(int i, boolean arrival) {
            LocalDateTime t = scheduled(i, arrival);
            return t == null ? null : t.plusMinutes(delay(i));
        }

        /** The source counts as reached once the train has left it. */
        boolean arrived(int i) {
            return !actual(i, i > 0).isAfter(now);
        }

        boolean departed(int i) {
            LocalDateTime t = actual(i, false);
            return t != null && !t.isAfter(now);
        }

        /** The last stop reached, or -1 before the start. */
        int current() {
            int c = -1;
            for (int i = 0; i < train.stops.size(); i++) {
                if (arrived(i)) {
                    c = i;
                }
            }
            return c;
        }

        /** The date of stop i: its arrival, or its departure at the source. */
        LocalDateTime date(int i, boolean actual) {
            LocalDateTime a = actual ? actual(i, true) : scheduled(i, true);
            return a != null ? a : actual ? actual(i, false) : scheduled(i, false);
        }
    }

    /** A number in [0, range) fixed by the text, scattered so that near texts (next dates) get unlike numbers. */
    static int spread(String text, int range) {
        int x = text.hashCode();
        x = (x ^ (x >>> 16)) * 0x45d9f3b;
        x = (x ^ (x >>> 16)) * 0x45d9f3b;
        return Math.floorMod(x ^ (x >>> 16), range);
    }

    final Map<String, String> stations = new LinkedHashMap<>();
    final Map<String, Train> trains = new LinkedHashMap<>();
    final Map<String, Booking> bookings = new LinkedHashMap<>();
    final List<Rule> cancelled = new ArrayList<>();
    final List<Rule> rescheduled = new ArrayList<>();

    Railway(Path dir) throws IOException {
        for (String[] f : rows(dir.resolve("stations.tsv"))) {
            stations.put(f[0], f[1]);
        }
        for (String[] f : rows(dir.resolve("trains.tsv"))) {
            trains.put(f[0], new Train(f));
        }
        for (String[] f : rows(dir.resolve("pnrs.tsv"))) {
            bookings.put(f[0], new Booking(f, trains.get(f[2])));
        }
        for (String[] f : rows(dir.resolve("cancelled.tsv"))) {
            cancelled.add(new Rule(f, trains.get(f[0])));
        }
        for (String[] f : rows(dir.resolve("rescheduled.tsv"))) {
            rescheduled.add(new Rule(f, trains.get(f[0])));
        }
    }

    private static List<String[]> rows(Path file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (!line.isBlank()) {
                rows.add(line.split("\t"));
            }
        }
        return rows;
    }

    String name(String code) {
        return stations.get(code);
    }
}
