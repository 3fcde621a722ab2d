/*
 * Stand-in API server: reservations (automatic investing). The reservation page's figures (the
 * repayment methods to choose from, the queue and the user's place in it, the current
 * reservation), making, changing and cancelling the current reservation, and its history.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ReservationEndpoints {
    /** reservationType: 0 in the queue (the current one), 1 cancelled, 2 invested, 3 expired. */
    static final int QUEUED = 0, CANCELLED = 1, INVESTED = 2, EXPIRED = 3;
    private static final String[] TYPE_NAMES = {"排队中", "已取消", "已成交", "已失效"};

    /** Reads the "reservations" seed: the repayment methods and the reservations so far. */
    static void load(State state, JsonObject seed) {
        state.repaymentTypes = seed.getAsJsonArray("repaymentTypes");
        for (JsonElement reservation : seed.getAsJsonArray("records")) {
            state.reservations.add(reservation.getAsJsonObject());
        }
    }

    static void register(ExchangeServer server) {
        final State state = server.state;

        server.route("user/income/toReservationIndex", request -> {
            State.User user = request.user();
            expire(state);
            Map<String, Object> data = new HashMap<>();
            data.put("currentTime", System.currentTimeMillis());
            data.put("repaymentTypeList", state.repaymentTypes);
            int queued = 0, rank = 0;
            JsonObject current = null;
            for (JsonObject reservation : state.reservations) {
                if (reservation.get("reservationType").getAsInt() == QUEUED) {
                    queued++;
                    if (reservation.get("phone").getAsString().equals(user.phoneNumber)) {
                        rank = queued;
                        current = reservation;
                    }
                }
            }
            Map<String, Object> people = new HashMap<>();
            people.put("totalPerson", queued);
            people.put("myRank", rank);
            data.put("totalPersonObj", people);
            data.put("reservation", current);
            data.put("myMoney", String.valueOf(user.availableFunds));
            return AccountEndpoints.body(data);
        });

        server.route("user/income/insertReservation", request -> {
            State.User user = request.user();
            expire(state);
            if (current(state, user, -1) != null) {
                throw new ExchangeServer.Refusal("您已有一个排队中的预约");
            }
            JsonObject reservation = new JsonObject();
            reservation.addProperty("reservationId", state.reservations.stream()
                    .mapToInt(r -> r.get("reservationId").getAsInt()).max().orElse(0) + 1);
            reservation.addProperty("userid", Integer.parseInt(user.userId));
            reservation.addProperty("phone", user.phoneNumber);
            reservation.addProperty("userName", user.userName);
            reservation.addProperty("realName", user.realName);
            reservation.addProperty("addTime", now("yyyy-MM-dd HH:mm:ss"));
            reservation.addProperty("reservationDate", now("yyyy-MM-dd"));
            fill(reservation, request, state);
            state.reservations.add(reservation);
            return message("预约成功");
        });

        server.route("user/income/updateReservation", request -> {
            State.User user = request.user();
            expire(state);
            JsonObject reservation = current(state, user, request.getInt("reservationId", 0));
            if (reservation == null) {
                throw new ExchangeServer.Refusal("该预约已不在排队中");
            }
            JsonObject changed = reservation.deepCopy();
            fill(changed, request, state);
            changed.addProperty("updateTime", now("yyyy-MM-dd HH:mm:ss"));
            state.reservations.set(state.reservations.indexOf(reservation), changed);
            return message("预约修改成功");
        });

        server.route("user/income/cancelReservation", request -> {
            State.User user = request.user();
            expire(state);
            JsonObject reservation = current(state, user, request.getInt("reservationId", 0));
            if (reservation == null) {
                throw new ExchangeServer.Refusal("该预约已不在排队中");
            }
            settle(reservation, CANCELLED);
            reservation.addProperty("cancelTime", now("yyyy-MM-dd HH:mm:ss"));
            return message("预约已取消");
        });

        // the user's reservations, newest first; totalReserv counts those that were invested
        server.route("user/income/getReservationHistoryPageList", request -> {
            State.User user = request.user();
            expire(state);
            List<JsonObject> mine = new ArrayList<>();
            int invested = 0;
            for (JsonObject reservation : state.reservations) {
                if (reservation.get("phone").getAsString().equals(user.phoneNumber)) {
                    mine.add(0, reservation);
                    invested += reservation.get("reservationType").getAsInt() == INVESTED ? 1 : 0;
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("dataTotal", mine.size());
            data.put("totalReserv", invested);
            data.put("recordList", ProductEndpoints.page(mine, request));
            return AccountEndpoints.body(data);
        });
    }

    /** The user's reservation in the queue (with this id, unless id is -1), or null. */
    private static JsonObject current(State state, State.User user, int id) {
        for (JsonObject reservation : state.reservations) {
            if (reservation.get("phone").getAsString().equals(user.phoneNumber)
                    && reservation.get("reservationType").getAsInt() == QUEUED
                    && (id == -1 || reservation.get("reservationId").getAsInt() == id)) {
                return reservation;
            }
        }
        return null;
    }

    /** A reservation in the queue past its last day is expired. */
    private static void expire(State state) {
        String today = now("yyyy-MM-dd");
        for (JsonObject reservation : state.reservations) {
            if (reservation.get("reservationType").getAsInt() == QUEUED
                    && reservation.get("reservationValidate").getAsString().compareTo(today) < 0) {
                settle(reservation, EXPIRED);
            }
        }
    }

    private static void settle(JsonObject reservation, int type) {
        reservation.addProperty("reservationType", type);
        reservation.addProperty("reservationTypeName", TYPE_NAMES[type]);
    }

    /** Checks the ranges as the reservation screens do, and puts them on the reservation. */
    private static void fill(JsonObject reservation, ExchangeServer.Request request, State state) throws ExchangeServer.Refusal {
        double minRate = request.getDouble("minInterestRate", -1), maxRate = request.getDouble("maxInterestRate", -1);
        if (minRate < 4 || maxRate > 15 || minRate >= maxRate) {
            throw new ExchangeServer.Refusal("收益范围应在4%-15%之间，且最低收益低于最高收益");
        }
        int minGrade = request.getInt("minWarrantGrade", -1), maxGrade = request.getInt("maxWarrantGrade", -1);
        if (minGrade < 1 || maxGrade > 6 || minGrade >= maxGrade) {
            throw new ExchangeServer.Refusal("产品星级应在1-6星级之间，且最低星级低于最高星级");
        }
        int minTerm = request.getInt("minInvestDeadline", -1), maxTerm = request.getInt("maxInvestDeadline", -1);
        if (minTerm < 1 || maxTerm > 24 || minTerm > maxTerm) {
            throw new ExchangeServer.Refusal("投资期限应在1-24个月之间");
        }
        double minMoney = request.getDouble("minInvestMoney", -1), maxMoney = request.getDouble("maxInvestMoney", -1);
        if (minMoney <= 0 || minMoney % 100 != 0 || maxMoney % 100 != 0) {
            throw new ExchangeServer.Refusal("预投金额应该是100整数倍");
        }
        if (minMoney > maxMoney) {
            throw new ExchangeServer.Refusal("最高预投金额不能低于最低预投金额");
        }
        // the codes chosen, each followed by a comma ("1002,1003,"); one at least (none, or none sent, is
        // not a known one), each a known one
        String repaymentType = String.valueOf(request.get("repaymentType"));
        List<String> known = new ArrayList<>();
        for (JsonElement type : state.repaymentTypes) {
            known.add(type.getAsJsonObject().get("paramCode").getAsString());
        }
        for (String code : repaymentType.split(",")) {
            if (!known.contains(code)) {
                throw new ExchangeServer.Refusal("请选择还款方式");
            }
        }
        String validate;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d");
            format.setLenient(false);
            validate = new SimpleDateFormat("yyyy-MM-dd").format(format.parse(request.require("validateDate")));
        } catch (ParseException e) {
            throw new ExchangeServer.Refusal("预约失效日期有误");
        }
        if (validate.compareTo(now("yyyy-MM-dd")) < 0) {
            throw new ExchangeServer.Refusal("预约失效日期不能早于今天");
        }
        reservation.addProperty("minInterestRate", minRate);
        reservation.addProperty("maxInterestRate", maxRate);
        reservation.addProperty("minWarrantGrade", minGrade);
        reservation.addProperty("maxWarrantGrade", maxGrade);
        reservation.addProperty("investDeadline", minTerm + "," + maxTerm);
        reservation.addProperty("repaymentType", repaymentType);
        reservation.addProperty("minInvestMoney", minMoney);
        reservation.addProperty("maxInvestMoney", maxMoney);
        reservation.addProperty("reservationValidate", validate);
        settle(reservation, QUEUED);
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("message", text);
        return reply;
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
